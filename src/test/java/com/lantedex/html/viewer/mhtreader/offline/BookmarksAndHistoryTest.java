/*
 * Runs each test twice, once per list screen, with the screen class, the table it shows and the
 * other table. openScreen stores two rows in the screen's table and one in the other before
 * building the screen, so a row from the wrong table would show up. rows waits for the list to
 * settle and renders each row's four text fields as one string. The tests cover listing,
 * case-insensitive search, opening a tapped row in HtmlViewActivity, deleting a row, and the
 * native ad with and without the no-ad switch.
 */
package com.lantedex.html.viewer.mhtreader.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.lantedex.html.viewer.mhtreader.offline.activities.BookMarkActivity;
import com.lantedex.html.viewer.mhtreader.offline.activities.HistoryActivity;
import com.lantedex.html.viewer.mhtreader.offline.activities.HtmlViewActivity;
import com.lantedex.html.viewer.mhtreader.offline.activities.PageListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.history.HistoryDatabase;

/** The bookmarks screen on the user table and the history screen on the recent table. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class BookmarksAndHistoryTest {
    /**
     * The pattern "{1}" names each run after its table, user or recent.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{1}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[]{BookMarkActivity.class, "user", "recent"},
                new Object[]{HistoryActivity.class, "recent", "user"});
    }

    final Application app = RuntimeEnvironment.getApplication();
    final Class<? extends PageListActivity> screenClass;
    final String table;
    final String otherTable;
    PageListActivity screen;
    RecyclerView list;

    public BookmarksAndHistoryTest(Class<? extends PageListActivity> screenClass, String table, String otherTable) {
        this.screenClass = screenClass;
        this.table = table;
        this.otherTable = otherTable;
    }

    /**
     * Both rows get the same fixed time and date, which listsTheRowsOfItsTable expects back
     * unchanged.
     */
    void store(String table, String name, String url) {
        HistoryDatabase database = new HistoryDatabase(app);
        if (table.equals("user")) {
            database.insertUser(name, url, "09:30 AM", "12-16-2026");
        } else {
            database.insertRecent(name, url, "09:30 AM", "12-16-2026");
        }
    }

    void openScreen() {
        store(table, "Weather today", "https://weather.example");
        store(table, "Bread recipes", "https://bread.example");
        store(otherTable, "Other list", "https://other.example");
        // The rows must be stored before this line, because the screen reads its table only while
        // it is created.
        screen = Robolectric.buildActivity(screenClass).setup().get();
        list = screen.findViewById(R.id.recyclerView);
    }

    /** Rows as "name | address | time | date". */
    List<String> rows(int expected) throws InterruptedException {
        // The expected count is handed to Views.settle before the children are read.
        Views.settle(list, expected);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(text(row, R.id.name_id) + " | " + text(row, R.id.main_url_id) + " | " + text(row, R.id.time_id) + " | " + text(row, R.id.date_id));
        }
        return rows;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The rows must come out in the order they were inserted.
     */
    @Test
    public void listsTheRowsOfItsTable() throws Exception {
        openScreen();
        assertEquals(Arrays.asList("Weather today | https://weather.example | 09:30 AM | 12-16-2026",
                "Bread recipes | https://bread.example | 09:30 AM | 12-16-2026"), rows(2));
    }

    SearchView search() {
        // The search view sits in the toolbar's menu because the screen makes the toolbar its
        // action bar and inflates its menu into it.
        return (SearchView) ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(R.id.search_id).getActionView();
    }

    @Test
    public void searchFiltersByNameIgnoringCase() throws Exception {
        openScreen();
        SearchView search = search();
        // The query "BREAD" still matches "Bread recipes", and an empty query brings both rows
        // back.
        search.setQuery("BREAD", false);
        assertEquals(1, rows(1).size());
        assertTrue(rows(1).get(0).startsWith("Bread recipes"));
        search.setQuery("", false);
        assertEquals(2, rows(2).size());
    }

    @Test
    public void tappedRowOpensItsAddressInWebScreenEveryTime() throws Exception {
        openScreen();
        rows(2);
        // At positions 0 and 1, the second tap takes openPage's interstitial branch, and the
        // address must still open straight away.
        for (int i = 0; i < 2; i++) {
            list.getChildAt(i).findViewById(R.id.openpdf_lay).performClick();
            Intent web = shadowOf(app).getNextStartedActivity();
            assertEquals(HtmlViewActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(i == 0 ? "https://weather.example" : "https://bread.example", web.getStringExtra("URL"));
        }
        // A fresh web screen built with the same extra must load that exact address.
        HtmlViewActivity webScreen = Robolectric.buildActivity(HtmlViewActivity.class,
                new Intent(app, HtmlViewActivity.class).putExtra("URL", "https://bread.example")).setup().get();
        assertEquals("https://bread.example", shadowOf((android.webkit.WebView) webScreen.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void deleteIconRemovesRowFromTableAndList() throws Exception {
        openScreen();
        rows(2);
        list.getChildAt(0).findViewById(R.id.delete_icon).performClick();
        assertEquals(1, rows(1).size());
        // Filtering to nothing and then clearing shows that the deleted row stays out of the list
        // the filter works from.
        search().setQuery("none", false);
        assertEquals(0, rows(0).size());
        search().setQuery("", false);
        assertEquals("a cleared search does not bring it back", 1, rows(1).size());
        assertTrue(rows(1).get(0).startsWith("Bread recipes"));
        // The table itself must keep only the other row.
        Cursor cursor = new HistoryDatabase(app).getReadableDatabase().rawQuery("SELECT filename FROM " + table, null);
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("Bread recipes", cursor.getString(0));
        cursor.close();
    }

    @Test
    public void nativeAdIsAskedForAndShownButNotWithNoAd() throws Exception {
        openScreen();
        assertEquals(View.GONE, screen.templateView.getVisibility());
        // The ad is passed in through the loader's own member, after which the frame must be
        // visible and hold the same object.
        c.c.b.a.a.w.j ad = new c.c.b.a.a.w.j();
        screen.adLoader.a.c(ad);
        assertEquals(View.VISIBLE, screen.templateView.getVisibility());
        assertSame(ad, screen.templateView.nativeAd);

        app.getSharedPreferences("MyPrefs", 0).edit().putBoolean("NoAd", true).commit();
        // With NoAd set before creation, setUpScreen builds neither ad object and the frame stays
        // hidden.
        screen = Robolectric.buildActivity(screenClass).setup().get();
        assertNull(screen.adLoader);
        assertNull(screen.interstitialAd);
        assertEquals(View.GONE, screen.templateView.getVisibility());
    }
}
