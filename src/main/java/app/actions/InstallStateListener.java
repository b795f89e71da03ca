package app.actions;

import android.widget.Toast;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.lantedex.html.viewer.mhtreader.offline.activities.MainActivity;

/**
 * Reacts to InstallState changes reported for MainActivity.
 */
public final class InstallStateListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public InstallStateListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        // DOWNLOADED takes the same showUpdateReadySnackbar path as in UpdateResultListener.
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            activity.showUpdateReadySnackbar();
        } else if (installState.installStatus() == InstallStatus.INSTALLED) {
            // Once INSTALLED, the activity's own updateListener is unregistered, if the manager is set.
            AppUpdateManager appUpdateManager = activity.appUpdateManager;
            if (appUpdateManager != null) {
                appUpdateManager.unregisterListener(activity.updateListener);
            }
        } else {
            StringBuilder message = new StringBuilder("InstallStateUpdatedListener: state: ");
            message.append(installState.installStatus());
            // Any other state shows as a long toast, e.g.
            // "InstallStateUpdatedListener: state: 2".
            Toast.makeText(activity.getApplicationContext(), message.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
