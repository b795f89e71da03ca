/*
 * Drives the consent screen, the splash and the home screen through Robolectric and checks which
 * screen each action starts. nextScreen pops the next started intent and returns its class name,
 * or null when nothing was started, so each assertion sees only the starts since the last call.
 * The tests cover declining and accepting the policy, the skip to the splash once accepted and the
 * splash timer. They also cover the four home tiles with and without ads, the drawer, and the back
 * dialog's rate and exit buttons.
 */
package com.lantedex.html.viewer.mhtreader.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.view.GravityCompat;

import com.lantedex.html.viewer.mhtreader.offline.activities.BookMarkActivity;
import com.lantedex.html.viewer.mhtreader.offline.activities.HistoryActivity;
import com.lantedex.html.viewer.mhtreader.offline.activities.HtmlViewActivity;
import com.lantedex.html.viewer.mhtreader.offline.activities.MainActivity;
import com.lantedex.html.viewer.mhtreader.offline.activities.OffLineViewActivity;
import com.lantedex.html.viewer.mhtreader.offline.activities.PrivacyPolicy;
import com.lantedex.html.viewer.mhtreader.offline.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Consent, splash and the home screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    final Application app = RuntimeEnvironment.getApplication();

    String nextScreen() {
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void declineStoresNothingAndAcceptOpensHome() {
        PrivacyPolicy policy = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        // Declining only finishes the screen: no "accept" key is written and nothing is started.
        policy.findViewById(R.id.decline).performClick();
        assertTrue(policy.isFinishing());
        assertFalse(app.getSharedPreferences("policy", 0).contains("accept"));
        assertNull(nextScreen());

        // A second PrivacyPolicy stays open, because no acceptance was stored.
        policy = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        assertFalse("shown again", policy.isFinishing());
        policy.findViewById(R.id.accept).performClick();
        assertTrue(app.getSharedPreferences("policy", 0).getBoolean("accept", false));
        assertEquals(MainActivity.class.getName(), nextScreen());
        assertTrue(policy.isFinishing());
    }

    @Test
    public void acceptedPolicyGoesToSplash() {
        // With "accept" already true, the policy screen forwards to the splash and finishes
        // without waiting for input.
        app.getSharedPreferences("policy", 0).edit().putBoolean("accept", true).commit();
        PrivacyPolicy policy = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        assertEquals(SplashActivity.class.getName(), nextScreen());
        assertTrue(policy.isFinishing());
    }

    @Test
    public void splashSpinsThenOpensHomeAfterThreeSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ProgressBar spinner = splash.findViewById(R.id.spin_kit);
        assertTrue(spinner.getIndeterminateDrawable() instanceof c.b.a.a.a.e.m);
        // At 2900 ms nothing has started; the next 100 ms reach the three-second mark and open the
        // home screen.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertNull(nextScreen());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), nextScreen());
        assertTrue(splash.isFinishing());
    }

    void assertTilesOpenTheirScreens(MainActivity home) {
        // Tiles and screens pair by index, so the four tiles open the web screen, the offline
        // list, the bookmarks and the history, in that order.
        int[] tiles = {R.id.linearLayout2, R.id.linearLayout4, R.id.linearLayout5, R.id.linearLayout6};
        Class<?>[] screens = {HtmlViewActivity.class, OffLineViewActivity.class, BookMarkActivity.class, HistoryActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            // performClick returns true only when a click listener is set, so each tile must have
            // one.
            assertTrue(home.findViewById(tiles[i]).performClick());
            assertEquals(screens[i].getName(), nextScreen());
        }
    }

    @Test
    public void tilesOpenTheirScreensAtOnceWithNoInterstitialLoaded() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs the work posted during setup, after which the banner container holds adView
        // as its first child.
        ShadowLooper.idleMainLooper();
        FrameLayout banner = home.findViewById(R.id.adContainerView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(home.adView, banner.getChildAt(0));
        // Laying out the window gives real positions, and the check then needs the banner's top at
        // or below the bottom of the history tile.
        Views.layOutWindow(home);
        int[] tile = new int[2], ad = new int[2];
        home.findViewById(R.id.linearLayout6).getLocationInWindow(tile);
        banner.getLocationInWindow(ad);
        assertTrue("banner over the tiles", ad[1] >= tile[1] + home.findViewById(R.id.linearLayout6).getHeight());
        assertTilesOpenTheirScreens(home);
    }

    @Test
    public void noAdHidesBannerAndTilesOpenDirectly() {
        app.getSharedPreferences("MyPrefs", 0).edit().putBoolean("NoAd", true).commit();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // With NoAd set, the banner container is hidden, no interstitial object exists and the
        // tiles still open their screens.
        assertEquals(View.GONE, home.findViewById(R.id.adContainerView).getVisibility());
        assertNull(home.interstitialAd);
        assertTilesOpenTheirScreens(home);
    }

    @Test
    public void drawerChoiceOpensScreenAndClosesDrawer() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Passing false opens the drawer without animation.
        home.drawerViews.mainDrawer.openDrawer(GravityCompat.START, false);
        assertEquals(4, home.drawerViews.navigationView.getMenu().size());
        // performIdentifierAction runs the item as if it had been tapped.
        home.drawerViews.navigationView.getMenu().performIdentifierAction(R.id.nav_offline, 0);
        assertEquals(OffLineViewActivity.class.getName(), nextScreen());
        // Sixty steps of 16 ms give the closing slide just under a second.
        for (int frame = 0; frame < 60; frame++) { // no frames are drawn here: the closing slide is driven by hand
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            home.drawerViews.mainDrawer.computeScroll();
        }
        assertFalse(home.drawerViews.mainDrawer.isDrawerOpen(GravityCompat.START));
    }

    Dialog pressBack(MainActivity home) {
        home.onBackPressed();
        // Each back press must show a dialog, and pressBack returns the latest one so its buttons
        // can be clicked.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void backAsksToRateOrExit() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        pressBack(home).findViewById(R.id.rate).performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), store.getData());

        // With nothing that opens market://, the store's web page opens instead.
        shadowOf(app).checkActivities(true);
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=" + app.getPackageName());
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        pressBack(home).findViewById(R.id.rate).performClick();
        assertEquals(web, shadowOf(app).getNextStartedActivity().getData());
        // Neither rate path closes the home screen.
        assertFalse(home.isFinishing());

        Dialog dialog = pressBack(home);
        // Exit must both finish the home screen and dismiss the dialog.
        dialog.findViewById(R.id.exit).performClick();
        assertTrue(home.isFinishing());
        assertFalse(dialog.isShowing());
    }
}
