/*
 * Shows a spinner layout, then after splashDelayMillis hands control to SplashNavigator on the
 * main thread.
 */
package com.lantedex.html.viewer.mhtreader.offline.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

import c.b.a.a.a.e.m;
import app.actions.SplashNavigator;

import com.lantedex.html.viewer.mhtreader.offline.R;

public class SplashActivity extends Activity {
    /**
     * Delay in milliseconds, read once in onCreate. Changing it later does not move the navigation
     * that was already posted.
     */
    public int splashDelayMillis = 3000;
    public Intent splashIntent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        m threeBounce = new m();
        ProgressBar progressBar = findViewById(R.id.spin_kit);
        progressBar.setIndeterminateDrawable(threeBounce);
        // Bound to the main looper, so SplashNavigator runs on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new SplashNavigator(this), splashDelayMillis);
    }
}
