/*
 * Tests the home screen's in-app update handling against Play Core's FakeAppUpdateManager. Setup
 * builds MainActivity and lets its own check run; with nothing installed from a store, it shows no
 * snackbar. A fake store is then made. failUpdateFlow puts the fake into home.appUpdateManager and
 * feeds request code 123 with RESULT_FIRST_USER, which toasts a failure and checks again, now
 * against the fake. The fake's steps (accept, download start and end, install) reach the screen's
 * install listener, whose toasts and snackbar the tests read. shownSnackbar idles the main looper,
 * then searches the window for a SnackbarContentLayout.
 */
package com.lantedex.html.viewer.mhtreader.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.lantedex.html.viewer.mhtreader.offline.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The in-app update check of the home screen, with Play Core's own fake for an update. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    ActivityController<MainActivity> controller;
    MainActivity home;
    FakeAppUpdateManager store;

    @Before
    public void startHome() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        home = controller.get();
        ShadowLooper.idleMainLooper();
        // The screen does not use the fake until a test assigns it to appUpdateManager.
        store = new FakeAppUpdateManager(home);
    }

    SnackbarContentLayout shownSnackbar() {
        ShadowLooper.idleMainLooper();
        return Views.find(home.getWindow().getDecorView(), SnackbarContentLayout.class);
    }

    /** A failed update flow makes the home screen check again, now against the fake store. */
    void failUpdateFlow() {
        home.appUpdateManager = store;
        // RESULT_FIRST_USER is 1, which is the code in the toast.
        home.onActivityResult(123, Activity.RESULT_FIRST_USER, null);
        assertEquals("Update Failed! Result Code: 1", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void checkRunsAndFindsNoUpdateWithoutPlayStore() {
        assertNotNull(home.appUpdateManager);
        assertNotNull(home.updateListener);
        assertNull(shownSnackbar());
    }

    @Test
    public void availableUpdateStartsFlexibleFlow() {
        store.setUpdateAvailable(2);
        failUpdateFlow();
        assertTrue(store.isConfirmationDialogVisible());
        // Type 0 is the flexible update type; the immediate type is 1.
        assertEquals(Integer.valueOf(0), store.getTypeForUpdateInProgress());
    }

    @Test
    public void flowResultsToastAndOtherRequestsAreLeftAlone() {
        home.onActivityResult(123, Activity.RESULT_OK, null);
        // RESULT_OK is -1 and RESULT_CANCELED is 0, as the toasts show.
        assertEquals("Update success! Result Code: -1", ShadowToast.getTextOfLatestToast());
        home.onActivityResult(123, Activity.RESULT_CANCELED, null);
        assertEquals("Update canceled! Result Code: 0", ShadowToast.getTextOfLatestToast());
        // Request code 7 is not the update's, so no toast is added and the count stays at 2.
        home.onActivityResult(7, Activity.RESULT_FIRST_USER, null);
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void downloadingToastsThenDownloadedShowsSnackbarWhoseInstallCompletes() {
        // Registering the screen's listener on the fake lets it hear the fake's install states.
        store.registerListener(home.updateListener);
        store.setUpdateAvailable(2);
        failUpdateFlow();
        store.userAcceptsUpdate();
        store.downloadStarts();
        ShadowLooper.idleMainLooper();
        // Install status 2 is downloading: it only toasts, and shows no snackbar until the
        // download is done.
        assertEquals("InstallStateUpdatedListener: state: 2", ShadowToast.getTextOfLatestToast());
        assertNull(shownSnackbar());

        store.downloadCompletes();
        SnackbarContentLayout snackbar = shownSnackbar();
        assertEquals("New app is ready!", snackbar.getMessageView().getText().toString());
        assertEquals("Install", snackbar.getActionView().getText().toString());
        // The Install action asks the store to complete the update, which the fake shows as its
        // install splash screen.
        snackbar.getActionView().performClick();
        assertTrue(store.isInstallSplashScreenVisible());

        // Installed: the listener takes itself off, so later states reach it no more.
        store.installCompletes();
        ShadowLooper.idleMainLooper();
        // After the install completes, a new update's download adds no toast, so the listener no
        // longer receives states.
        int toasts = ShadowToast.shownToastCount();
        store.setUpdateAvailable(3);
        store.userAcceptsUpdate();
        store.downloadStarts();
        ShadowLooper.idleMainLooper();
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void downloadEndingAfterAnotherScreenWasLeftShowsSnackbar() {
        home.appUpdateManager = store;
        // The fake is assigned before the pause, stop, restart and resume, so the screen's resume
        // works with the fake, and the later download ends in a snackbar without a
        // registerListener call here.
        controller.pause().stop().restart().resume();
        store.setUpdateAvailable(2);
        failUpdateFlow();
        store.userAcceptsUpdate();
        store.downloadStarts();
        store.downloadCompletes();
        shownSnackbar().getActionView().performClick();
        assertTrue(store.isInstallSplashScreenVisible());
    }

    @Test
    public void checkFindingDownloadedUpdateShowsSnackbar() {
        store.setUpdateAvailable(2);
        failUpdateFlow();
        store.userAcceptsUpdate();
        store.downloadStarts();
        store.downloadCompletes();
        // A second check finds the update already downloaded and shows the snackbar, but the
        // install does not start until the user taps.
        failUpdateFlow();
        assertFalse(store.isInstallSplashScreenVisible());
        assertNotNull(shownSnackbar());
    }
}
