/*
 * Drives the web page screen through Robolectric: each test builds a fresh HtmlViewActivity, types
 * into its address field, sends a search action or clicks a button, then checks what the WebView
 * shadow last loaded, the toasts shown and the rows the screen wrote to the history database.
 * load() goes through the search button, as a user does. table() reads a table back through
 * HistoryDatabase's own helper, so the tests see what the screen stored. The archive test swaps
 * the WebView's provider for a proxy, so that saving an archive creates a real file for the
 * offline screen to list.
 */
package com.lantedex.html.viewer.mhtreader.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.webkit.WebViewProvider;
import android.widget.EditText;

import com.lantedex.html.viewer.mhtreader.offline.activities.HtmlViewActivity;
import com.lantedex.html.viewer.mhtreader.offline.activities.OffLineViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.history.HistoryDatabase;

/** The web page screen: load, history, bookmark and save for offline. */
@RunWith(RobolectricTestRunner.class)
public class HtmlViewTest {
    final Application app = RuntimeEnvironment.getApplication();
    HtmlViewActivity screen;
    EditText input;
    WebView web;

    @Before
    public void openScreen() {
        screen = Robolectric.buildActivity(HtmlViewActivity.class).setup().get();
        input = screen.findViewById(R.id.inputField);
        web = screen.findViewById(R.id.webView);
    }

    /** The rows of a table as "name | address | date". */
    String table(String name) {
        StringBuilder rows = new StringBuilder();
        // The table name is joined straight into the SQL, so only names of tables with the
        // filename, flepath and dates columns work; callers pass "recent" or "user". With no ORDER
        // BY, rows come in the database's order, so whole-string comparisons are only exact for a
        // single row.
        Cursor cursor = new HistoryDatabase(app).getReadableDatabase().rawQuery("SELECT filename, flepath, dates FROM " + name, null);
        while (cursor.moveToNext()) {
            rows.append(cursor.getString(0)).append(" | ").append(cursor.getString(1)).append(" | ").append(cursor.getString(2)).append('\n');
        }
        cursor.close();
        return rows.toString();
    }

    void load(String address) {
        input.setText(address);
        screen.findViewById(R.id.searchButton).performClick();
    }

    @Test
    public void searchActionAndButtonLoadTheAddressAndEmptyLoadsNothing() {
        // An empty field shows a toast and loads nothing, so the shadow's last loaded URL stays
        // null.
        input.setText("");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("Enter a web address", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(web).getLastLoadedUrl());

        input.setText("example.com/news");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("https://example.com/news", shadowOf(web).getLastLoadedUrl());
        load("http://example.org");
        assertEquals("http://example.org", shadowOf(web).getLastLoadedUrl());
        // layOutWindow measures the screen at 540 x 960 px, so the WebView must be taller than 480
        // px, more than half the window.
        Views.layOutWindow(screen);
        // Robolectric's WebView keeps no frame of its own: the height its layout gives it is the measured one.
        assertTrue("web height " + web.getMeasuredHeight(), web.getMeasuredHeight() > 960 / 2);
    }

    @Test
    public void loadingShowsProgressAndFinishedPageGoesToHistory() {
        View progress = screen.findViewById(R.id.containerProgress);
        // The test calls the client's page callbacks itself, to step through a load: start shows
        // the progress container, finish hides it again.
        WebViewClient client = shadowOf(web).getWebViewClient();
        load("example.com");
        client.onPageStarted(web, "https://example.com", null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        client.onPageFinished(web, "https://example.com");
        assertEquals(View.GONE, progress.getVisibility());
        // Dates are stored as two-digit month, two-digit day and four-digit year, joined by
        // dashes, so the expected row is built with the same pattern.
        String today = new SimpleDateFormat("MM-dd-yyyy").format(new Date());
        // A finished page is stored in the recent table with its URL as both name and path, and
        // the user table stays empty, so visiting a page does not bookmark it.
        assertEquals("https://example.com | https://example.com | " + today + "\n", table("recent"));
        assertEquals("", table("user"));
    }

    @Test
    public void bookmarkStoresCurrentPage() {
        // With no page loaded yet, bookmarking only shows a toast.
        screen.findViewById(R.id.bookmark).performClick();
        assertEquals("Load a page first", ShadowToast.getTextOfLatestToast());
        load("example.com");
        screen.findViewById(R.id.bookmark).performClick();
        assertEquals("Bookmarked https://example.com", ShadowToast.getTextOfLatestToast());
        assertTrue(table("user").startsWith("https://example.com | https://example.com | "));
        // The recent table stays empty because this test never calls onPageFinished, and that
        // callback is what writes recent rows.
        assertEquals("", table("recent"));
    }

    @Test
    public void plusSavesPageAsMhtmlUnderArchiveForTheOfflineScreen() {
        // Robolectric's WebView has no engine: this one writes the archive it is asked for.
        Object engine = ReflectionHelpers.getField(web, "mProvider");
        ReflectionHelpers.setField(web, "mProvider", Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebViewProvider.class}, (proxy, method, args) -> {
                    if (method.getName().equals("saveWebArchive")) {
                        // The archive path is the first argument; an empty file there is enough
                        // for the screen to report success and for the offline list to find it.
                        new File((String) args[0]).createNewFile();
                        return null;
                    }
                    return method.invoke(engine, args);
                }));
        load("example.com");
        screen.findViewById(R.id.plus).performClick();
        File page = new File(app.getExternalFilesDir("Archive/"), "https:__example.com.mhtml");
        assertTrue(page.exists());
        assertEquals("Saved " + page, ShadowToast.getTextOfLatestToast());
        // A fresh offline screen scans the archive folder when it is set up, and the saved page is
        // the only file there, so it is entry 0.
        OffLineViewActivity offline = Robolectric.buildActivity(OffLineViewActivity.class).setup().get();
        assertEquals("https:__example.com.mhtml", offline.archiveFiles.get(0).fileName);
    }
}
