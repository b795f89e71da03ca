package app.actions;

import android.content.Intent;

import com.lantedex.html.viewer.mhtreader.offline.activities.MainActivity;
import com.lantedex.html.viewer.mhtreader.offline.activities.SplashActivity;

/**
 * Leaves the splash screen for MainActivity.
 */
public class SplashNavigator implements Runnable {
    public final SplashActivity activity;

    public SplashNavigator(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void run() {
        SplashActivity splashActivity = this.activity;
        splashActivity.splashIntent = new Intent(splashActivity, MainActivity.class);
        splashActivity.startActivity(splashActivity.splashIntent);
        // Finishing takes the splash off the back stack, so Back from MainActivity does not return
        // to it.
        splashActivity.finish();
    }
}
