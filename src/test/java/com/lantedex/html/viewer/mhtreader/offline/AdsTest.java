/*
 * Checks what MhtmlApp's app-open manager does on the first start of a process, with and without
 * the no-ad preference. startProcess boots the process lifecycle provider and finds the manager
 * among the application's registered activity callbacks. It then runs the home screen through
 * start and stop and returns the manager, and each test inspects its fields. Name order makes a_
 * run before b_.
 */
package com.lantedex.html.viewer.mhtreader.offline;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.lantedex.html.viewer.mhtreader.offline.activities.MainActivity;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The app-open ad manager that MhtmlApp makes hears the process start through
 * AppOpenManager_LifecycleAdapter. These tests run first in the JVM (see the pom), as the first
 * start of a process.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AdsTest {
    final Application app = RuntimeEnvironment.getApplication();

    /** Starts the process as Android does, shows the home screen and leaves it; returns MhtmlApp's manager. */
    AppOpenManager startProcess() {
        // Creating this provider by hand does what Android does at process start: it hooks the
        // process lifecycle up to activity events.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, app.getPackageName() + ".lifecycle-process");
        AppOpenManager manager = null;
        // The application keeps its registered activity callbacks in this private list, and
        // reflection is the only way to reach them here.
        for (Object callbacks : (List<?>) ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks")) {
            if (callbacks instanceof AppOpenManager) {
                manager = (AppOpenManager) callbacks;
            }
        }
        assertNotNull("MhtmlApp makes the app-open manager", manager);
        // No start event has reached the manager yet.
        assertNull(manager.adStateChecker);
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop();
        // Idling for a second lets the messages posted during the start and stop run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return manager;
    }

    @Test
    public void a_processStartWithNoAdLoadedAsksForOne() {
        AppOpenManager manager = startProcess();
        assertTrue("the SDK set-up ran", c.c.b.a.e.a.xm2.e().d);
        assertNotNull("onStart ran", manager.adStateChecker);
        assertNotNull("loadAd ran", manager.loadCallback);
        assertFalse(manager.isAdAvailable());
    }

    @Test
    public void b_processStartWithNoAdSetDoesNothing() {
        // commit writes at once, so the preference is in place before the process starts.
        app.getSharedPreferences("MyPrefs", 0).edit().putBoolean("NoAd", true).commit();
        AppOpenManager manager = startProcess();
        assertNotNull("onStart ran", manager.adStateChecker);
        assertNull("no ad was asked for", manager.loadCallback);
    }
}
