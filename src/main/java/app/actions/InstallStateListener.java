package app.actions;

import android.widget.Toast;

import com.google.android.play.core.install.InstallState;
import com.lantedex.html.viewer.mhtreader.offline.activities.MainActivity;

import util.StringBuilders;

/**
 * Reacts to InstallState changes reported for MainActivity.
 */
public final class InstallStateListener implements c.c.b.c.a.f.a_2 {
    public final MainActivity activity;

    public InstallStateListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void a(Object obj) {
        MainActivity mainActivity = this.activity;
        InstallState installState = (InstallState) obj;
        // State 11 takes the same onUpdateDownloaded path as in UpdateResultListener.
        if (installState.c() == 11) {
            mainActivity.onUpdateDownloaded();
        } else if (installState.c() == 4) {
            // On state 4, the activity's own installStateListener is handed to appUpdateManager.d,
            // if the manager is set.
            c.c.b.c.a.a.b_2 appUpdateManager = mainActivity.appUpdateManager;
            if (appUpdateManager != null) {
                appUpdateManager.d(mainActivity.installStateListener);
            }
        } else {
            StringBuilder message = StringBuilders.newBuilder("InstallStateUpdatedListener: state: ");
            message.append(installState.c());
            // Any other state shows as a long toast (duration 1), e.g.
            // "InstallStateUpdatedListener: state: 2".
            Toast.makeText(mainActivity.getApplicationContext(), message.toString(), 1).show();
        }
    }
}
