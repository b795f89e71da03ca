/*
 * Consent gate. If the "accept" flag in the private "policy" preferences is already set, it
 * forwards to SplashActivity and finishes. Otherwise it shows the policy layout with a white,
 * light status bar. Accepting stores the flag and opens MainActivity. Declining just closes the
 * screen, so the question comes back on the next launch.
 */
package com.lantedex.html.viewer.mhtreader.offline.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lantedex.html.viewer.mhtreader.offline.R;

public class PrivacyPolicy extends AppCompatActivity {

    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        }
        setContentView(R.layout.activity_privacy);
        prefs = getSharedPreferences("policy", MODE_PRIVATE);

// now if my boolean is true then
        if (prefs.getBoolean("accept", false)) {
            // Once the policy is accepted, later launches pass through SplashActivity rather than
            // opening MainActivity directly.
            startActivity(new Intent(PrivacyPolicy.this, SplashActivity.class));
            finish();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            }
            setContentView(R.layout.activity_privacy);
        }
    }

    public void onAcceptClick(View view) {
        // apply() writes to disk in the background, but the stored value is readable right away.
        prefs.edit().putBoolean("accept", true).apply();
        startActivity(new Intent(PrivacyPolicy.this, MainActivity.class));
        finish();
    }

    public void onDeclineClick(View view) {
        finish();
    }
}
