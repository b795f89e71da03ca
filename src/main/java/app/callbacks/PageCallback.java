/*
 * Callback interface for choosing a page by number or opening one by url, title and page.
 */
package app.callbacks;

public interface PageCallback {
    void selectPage(int page);

    void openPage(String url, String title, int page);

}
