/*
 * Subclass of c_2 whose n override sends a fresh request to the bookmark activity's interstitialAd
 * and then calls openItem with the title and url captured at construction.
 */
package app.actions;

import com.lantedex.html.viewer.mhtreader.offline.activities.BookMarkActivity;

public class BookMarkOpenTask extends c.c.b.a.a.c_2 {
    public final BookMarkActivity activity;
    public final String title;
    public final String url;

    public BookMarkOpenTask(BookMarkActivity bookMarkActivity, String title, String url) {
        this.activity = bookMarkActivity;
        this.title = title;
        this.url = url;
    }

    // Loads the next interstitial ad, then opens the item.
    @Override
    public void n() {
        c.c.b.a.a.v.e interstitialAd = this.activity.interstitialAd;
        c.c.b.a.a.v.c_2 request = new c.c.b.a.a.v.c_2.a_2().a();
        interstitialAd.a.c(request.a);
        // openItem runs only after the request call returns, so if that call throws, the item is
        // not opened.
        this.activity.openItem(this.title, this.url);
    }
}
