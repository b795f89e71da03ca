/*
 * Runnable that starts MainActivity from the splash activity, keeps the intent in the activity's
 * splashIntent field, and then finishes the splash.
 */
package app.actions;

import android.content.Intent;

import com.lantedex.html.viewer.mhtreader.offline.activities.MainActivity;
import com.lantedex.html.viewer.mhtreader.offline.activities.SplashActivity;

public class SplashNavigator implements Runnable {
    public final SplashActivity activity;

    public SplashNavigator(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void run() {
        activity.splashIntent = new Intent(activity, MainActivity.class);
        activity.startActivity(activity.splashIntent);
        // finish follows startActivity so the splash leaves the back stack and back navigation
        // does not return to it.
        activity.finish();
    }
}
