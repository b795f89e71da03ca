/*
 * Click listener that calls completeUpdate on the main activity's appUpdateManager and does
 * nothing when that manager is null.
 */
package app.actions;

import android.view.View;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.lantedex.html.viewer.mhtreader.offline.activities.MainActivity;

public final class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The manager is read at click time, so a manager assigned after this listener was created
        // is still used.
        AppUpdateManager appUpdateManager = this.activity.appUpdateManager;
        if (appUpdateManager != null) {
            appUpdateManager.completeUpdate();
        }
    }
}
