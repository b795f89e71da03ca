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
        MainActivity mainActivity = this.activity;
        // DOWNLOADED takes the same showUpdateReadySnackbar path as in UpdateResultListener.
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            mainActivity.showUpdateReadySnackbar();
        } else if (installState.installStatus() == InstallStatus.INSTALLED) {
            // Once INSTALLED, the activity's own updateListener is unregistered, if the manager is set.
            AppUpdateManager appUpdateManager = mainActivity.appUpdateManager;
            if (appUpdateManager != null) {
                appUpdateManager.unregisterListener(mainActivity.updateListener);
            }
        } else {
            StringBuilder message = new StringBuilder("InstallStateUpdatedListener: state: ");
            message.append(installState.installStatus());
            // Any other state shows as a long toast, e.g.
            // "InstallStateUpdatedListener: state: 2".
            Toast.makeText(mainActivity.getApplicationContext(), message.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
