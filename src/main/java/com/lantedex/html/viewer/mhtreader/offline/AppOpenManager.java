/*
 * Loads an app-open ad and handles it when the process comes to the foreground. The constructor
 * registers the manager for activity callbacks, which track the current activity, and with the
 * process lifecycle, whose ON_START calls onStart. onStart does nothing when AdPrefsActivity
 * reports no-ad mode. Otherwise, if no ad is showing and a loaded ad is still fresh, it hands that
 * ad, the current activity and an AppOpenWrapper to the ad object; if not, it starts a new load.
 * The load callback stores the ad and its load time, and isAdAvailable checks both.
 */
package com.lantedex.html.viewer.mhtreader.offline;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import c.c.b.a.a.n;
import c.c.b.a.a.u.a_2;
import c.c.b.a.e.a.ak2;
import c.c.b.a.e.a.bk2;
import c.c.b.a.e.a.cg2;
import c.c.b.a.e.a.fl2;
import c.c.b.a.e.a.gk2;
import c.c.b.a.e.a.jb;
import c.c.b.a.e.a.pj2;
import c.c.b.a.e.a.pk2;
import c.c.b.a.e.a.rf2;
import c.c.b.a.e.a.rj2;
import c.c.b.a.e.a.tf2;
import c.c.b.a.e.a.um2;
import app.ads.AppOpenWrapper;
import app.ads.AdPrefsActivity;

import java.util.Date;
import java.util.Objects;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

  /**
   * Because this flag is static, every instance shares it, and when it is true onStart takes the
   * load branch instead of the show branch.
   */
  public static boolean isAdShowing = false;
  public AdPrefsActivity adStateChecker;
  public Activity currentActivity;
  public final MhtmlApp application;

  public a_2 appOpenAd = null;
  public a_2.a_3 loadCallback;
  /**
   * Epoch milliseconds of the last ad received by the load callback, and 0 until one arrives.
   */
  public long loadTimeMillis = 0;

  public AppOpenManager(MhtmlApp myApplication) {
    this.application = myApplication;
    this.application.registerActivityLifecycleCallbacks(this);
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
  }

  public void loadAd() {
    // An ad that is already loaded and fresh makes a new request unnecessary, so the method
    // returns early.
    if (isAdAvailable()) {
      return;
    }

    loadCallback =
            new a_2.a_3() {
              @Override
              public void b(a_2 ad) {
                // Stores the received ad together with its load time, which isAdAvailable later
                // compares against the current time.
                appOpenAd = ad;
                loadTimeMillis = (new Date()).getTime();
              }


              @Override
              public void a(n loadAdError) {

              }
            };
    c.c.b.a.a.e request = new c.c.b.a.a.e.a_2().a();
    c.c.b.a.a.y.a_2.i(application, "Context cannot be null.");
    c.c.b.a.a.y.a_2.i("YOUR_AD_UNIT_ID", "adUnitId cannot be null.");
    c.c.b.a.a.y.a_2.i(request, "AdRequest cannot be null.");
    um2 requestParcel = request.a;
    jb adapterCreator = new jb();
    try {
      rj2 adSize = rj2.f();
      bk2 clientApi = pk2.j.b;
      fl2 adLoader = (fl2) new gk2(clientApi, application, adSize, "YOUR_AD_UNIT_ID", adapterCreator).b(application, false);
      adLoader.K5(new ak2(1));
      adLoader.u3(new rf2(loadCallback));
      adLoader.m4(pj2.a(application, requestParcel));
    } catch (RemoteException e) {
      c.c.b.a.a.y.a_2.p2("#007 Could not call remote method.", e);
    }
  }


  // A loaded ad is only used within four hours of loading.
  public boolean isAdAvailable() {
    // The limit is 4 * 3600 * 1000 = 14,400,000 ms, so an ad loaded 14,399,999 ms ago is still
    // available while one loaded exactly 14,400,000 ms ago is not.
    return appOpenAd != null && (new Date()).getTime() - this.loadTimeMillis < (4 * 3600 * 1000);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart() {

    // Reads whichever activity the lifecycle callbacks last recorded in currentActivity.
    adStateChecker = new AdPrefsActivity(currentActivity);
    // In no-ad mode the method skips everything, including the onStart log line.
    if (adStateChecker.readNoAd()) {
    } else {
      if (!isAdShowing && isAdAvailable()) {
        Log.d("AppOpenManager", "Will show ad.");
        AppOpenWrapper appOpenWrapper =
                new AppOpenWrapper(this);
        {
          cg2 adImpl = (cg2) appOpenAd;
          Objects.requireNonNull(adImpl);
          try {
            adImpl.a.q5(new c.c.b.a.c.b_2<>(currentActivity), new tf2(appOpenWrapper));
          } catch (RemoteException e) {
            c.c.b.a.a.y.a_2.p2("#007 Could not call remote method.", e);
          }
        }
      } else {
        Log.d("AppOpenManager", "Can not show ad.");
        // Falls back to requesting a new ad, so that a later foreground start can use it.
        loadAd();
      }
      Log.d("AppOpenManager", "onStart");
    }
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle bundle) {
  }

  @Override
  public void onActivityStarted(Activity activity) {
    // Both the started and resumed callbacks record the activity, keeping currentActivity on the
    // latest one to come forward.
    currentActivity = activity;
  }

  @Override
  public void onActivityResumed(Activity activity) {
    currentActivity = activity;
  }

  @Override
  public void onActivityStopped(Activity activity) {
  }

  @Override
  public void onActivityPaused(Activity activity) {
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    // Cleared whenever any activity is destroyed, without checking that it is the current one; the
    // next start or resume sets it again.
    currentActivity = null;
  }

}
