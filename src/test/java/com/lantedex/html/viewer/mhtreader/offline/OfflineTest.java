/*
 * Tests the offline list and its page viewer. Setup writes two .mhtml pages, one of them in a
 * subfolder, and a .txt file under the app's Archive/ folder, then opens OffLineViewActivity.
 * rows() polls through Views.settle until the adapter holds the expected count, then reads the
 * laid-out rows. row() finds a row by its name, and choose() opens that row's menu and clicks a
 * popup entry, so Open, Delete, Share and Rename run through the real menu. The viewer test starts
 * OffLineWebView with the same NAME and PATH extras that the list's launch intent carries.
 */
package com.lantedex.html.viewer.mhtreader.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.lantedex.html.viewer.mhtreader.offline.activities.OffLineViewActivity;
import com.lantedex.html.viewer.mhtreader.offline.activities.OffLineWebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The offline files screen, on pages saved under Archive/, and its page viewer. */
@RunWith(RobolectricTestRunner.class)
public class OfflineTest {
    final Application app = RuntimeEnvironment.getApplication();
    File archive;
    OffLineViewActivity screen;
    RecyclerView list;

    @Before
    public void savePagesAndOpenScreen() throws Exception {
        archive = app.getExternalFilesDir("Archive/");
        // The subfolder must exist before Weather.mhtml is created in it; the listing is then
        // expected to find pages in subfolders too.
        new File(archive, "news").mkdirs();
        // createNewFile returns false for a file that already exists, so these asserts fail at
        // once if setup does not start from an empty folder.
        assertTrue(new File(archive, "Recipes.mhtml").createNewFile());
        assertTrue(new File(archive, "news/Weather.mhtml").createNewFile());
        // The .txt file is a non-page file: the list test expects only the two .mhtml rows, so
        // this file must be skipped.
        assertTrue(new File(archive, "notes.txt").createNewFile());
        screen = Robolectric.buildActivity(OffLineViewActivity.class).setup().get();
        list = screen.findViewById(R.id.recyclerView);
        // Idling runs the work that setup posted to the main thread, so the list is filled before
        // the tests read it.
        ShadowLooper.idleMainLooper();
    }

    /** Row texts (name | date) as the list shows them. */
    List<String> rows(int expected) throws InterruptedException {
        Views.settle(list, expected);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each entry reads "name | date", and the date view's text ends in a space, which the
            // assertions include.
            rows.add(((TextView) row.findViewById(R.id.name_id)).getText() + " | " + ((TextView) row.findViewById(R.id.date_id)).getText());
        }
        return rows;
    }

    View row(String name) throws InterruptedException {
        // Passing the adapter's current count makes settle wait for nothing and only lay the rows
        // out, so the children can be searched.
        rows(list.getAdapter().getItemCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.name_id)).getText().toString().equals(name)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** Opens the row's menu and picks an entry from the popup, as a finger would. */
    void choose(String name, String entry) throws InterruptedException {
        row(name).findViewById(R.id.adp_menu).performClick();
        // The row menu opens as a popup window; its entries are read from the ListView inside the
        // latest popup.
        ListView menu = Views.find(shadowOf(app).getLatestPopupWindow().getContentView(), ListView.class);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (menu.getAdapter().getItem(i).toString().equals(entry)) {
                // performItemClick with a null view and id 0 still runs the list's item click
                // listener for that position.
                menu.performItemClick(null, i, 0);
                // The chosen action posts its dialogs, toasts and list updates to the main thread;
                // idling lets them finish before the test checks them.
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no menu entry " + entry);
    }

    @Test
    public void listsEveryMhtmlPageWithItsDate() throws Exception {
        String today = new SimpleDateFormat("MM-dd-yyyy").format(new Date());
        List<String> rows = rows(2);
        assertEquals(2, rows.size());
        // Only membership is checked, not order, and both files were created today.
        assertTrue(rows.toString(), rows.contains("Recipes.mhtml | " + today + " "));
        assertTrue(rows.toString(), rows.contains("Weather.mhtml | " + today + " "));
        Views.layOutWindow(screen);
        // In a 540 x 960 px window the list must be taller than 480 px, and both rows must then be
        // laid out as children.
        assertTrue("list height " + list.getHeight(), list.getHeight() > 960 / 2);
        assertEquals(2, list.getChildCount());
    }

    SearchView search() {
        // The SearchView is the action view of the toolbar menu's search item.
        return (SearchView) ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(R.id.search_id).getActionView();
    }

    @Test
    public void searchFiltersByNameIgnoringCase() throws Exception {
        SearchView search = search();
        // setQuery with submit false still filters on the text change; "wEATH" keeps only
        // Weather.mhtml, so case is ignored.
        search.setQuery("wEATH", false);
        assertEquals(1, rows(1).size());
        assertTrue(rows(1).get(0).startsWith("Weather.mhtml"));
        // An empty query brings both rows back.
        search.setQuery("", false);
        assertEquals(2, rows(2).size());
    }

    void assertViewerOpened(String name) {
        // getNextStartedActivity takes launches in order, so each call checks the next viewer
        // start and not an earlier one.
        Intent viewer = shadowOf(app).getNextStartedActivity();
        assertEquals(OffLineWebView.class.getName(), viewer.getComponent().getClassName());
        assertEquals(name, viewer.getStringExtra("NAME"));
        // The PATH extra must point at a file with the row's own name, whichever folder it is in.
        assertEquals(new File(viewer.getStringExtra("PATH")).getName(), name);
    }

    @Test
    public void tapOrOpenStartsViewerEveryTimeWithNoInterstitialLoaded() throws Exception {
        // Three opens in a row, by tapping the row and by the menu's Open, must each start the
        // viewer.
        row("Recipes.mhtml").findViewById(R.id.openpdf_lay).performClick();
        assertViewerOpened("Recipes.mhtml");
        row("Weather.mhtml").findViewById(R.id.openpdf_lay).performClick();
        assertViewerOpened("Weather.mhtml");
        choose("Weather.mhtml", "Open");
        assertViewerOpened("Weather.mhtml");
    }

    @Test
    public void viewerShowsNameLoadsFileAndUpClosesIt() {
        String path = new File(archive, "Recipes.mhtml").getAbsolutePath();
        // The intent carries the same NAME and PATH extras as the list's launch intent.
        OffLineWebView viewer = Robolectric.buildActivity(OffLineWebView.class,
                new Intent(app, OffLineWebView.class).putExtra("NAME", "Recipes.mhtml").putExtra("PATH", path)).setup().get();
        Toolbar toolbar = viewer.findViewById(R.id.toolbar);
        assertEquals("Recipes.mhtml", toolbar.getTitle());
        assertEquals("file://" + path, shadowOf((WebView) viewer.findViewById(R.id.webView)).getLastLoadedUrl());
        // The up button is an ImageButton child of the toolbar; clicking every one of them must
        // leave the viewer finishing.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void deleteRemovesFileAndRowButKeepsRowOfMissingFile() throws Exception {
        File recipes = new File(archive, "Recipes.mhtml");
        // Delete removes the file, names its full path in a toast and drops its row.
        choose("Recipes.mhtml", "Delete");
        assertFalse(recipes.exists());
        assertEquals("deleted " + recipes.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows(1).size());
        // A search with no match and then a cleared search still show one row, so the deleted page
        // is also dropped from the list the filter starts from.
        search().setQuery("none", false);
        assertEquals(0, rows(0).size());
        search().setQuery("", false);
        assertEquals("a cleared search does not bring it back", 1, rows(1).size());

        File weather = new File(archive, "news/Weather.mhtml");
        // Removing the file first makes the menu's Delete find nothing: the toast says "not
        // exists" with the path joined on without a space, and the row stays.
        assertTrue(weather.delete());
        choose("Weather.mhtml", "Delete");
        assertEquals("not exists" + weather.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows(1).size());
    }

    @Test
    public void shareSendsContentUriFromFileProvider() throws Exception {
        // Share opens a chooser titled "Share PDF" around an ACTION_SEND intent that grants read
        // access to a content URI from the app's ".provider" authority rather than a file path.
        choose("Recipes.mhtml", "Share");
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share PDF", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals(app.getPackageName() + ".provider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/Recipes.mhtml"));
    }

    AlertDialog rename(String name, String newName) throws InterruptedException {
        choose(name, "Rename");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's view is the name field, filled in with the file name minus ".mhtml".
        EditText field = (EditText) shadowOf(dialog).getView();
        assertEquals(name.replace(".mhtml", ""), field.getText().toString());
        field.setText(newName);
        // Pressing the positive button runs the rename; idling lets its toast and list update
        // finish.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void renameSavesNewNameOnDiskAndInRowButNotAnEmptyOne() throws Exception {
        // The new name keeps the page's folder and gets ".mhtml" added, so news/Weather.mhtml
        // becomes news/Forecast.mhtml.
        rename("Weather.mhtml", "Forecast");
        assertTrue(new File(archive, "news/Forecast.mhtml").exists());
        assertFalse(new File(archive, "news/Weather.mhtml").exists());
        assertTrue(rows(2).toString().contains("Forecast.mhtml"));

        // An empty name is refused with a toast, and the file and its row stay.
        rename("Recipes.mhtml", "");
        assertEquals("can not rename! enter file name", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(archive, "Recipes.mhtml").exists());
        assertTrue(rows(2).toString().contains("Recipes.mhtml"));

        File saved = new File(archive, "Saved.mhtml");
        // "page" is 4 bytes, so the length check below proves the existing file was not
        // overwritten.
        Files.write(saved.toPath(), "page".getBytes());
        // A name already taken in the same folder is refused, and the toast names the clash.
        rename("Recipes.mhtml", "Saved");
        assertEquals("can not rename! Saved.mhtml", ShadowToast.getTextOfLatestToast());
        assertEquals("the other file keeps its page", 4, saved.length());
        assertTrue(new File(archive, "Recipes.mhtml").exists());
        assertTrue(rows(2).toString().contains("Recipes.mhtml"));
        // Renaming to the current name leaves the file, and the latest toast is still the one from
        // the Saved attempt, so no other toast appeared.
        rename("Recipes.mhtml", "Recipes");
        assertTrue(new File(archive, "Recipes.mhtml").exists());
        assertEquals("can not rename! Saved.mhtml", ShadowToast.getTextOfLatestToast());
    }
}
