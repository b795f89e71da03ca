/*
 * Acts on a successful AppUpdateInfo result for MainActivity. If an update is available and the
 * flexible type is allowed, it starts the update flow with request code 123. Otherwise, a
 * DOWNLOADED install status shows the activity's ready snackbar, and any other outcome does
 * nothing.
 */
package app.actions;

import android.content.IntentSender;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.lantedex.html.viewer.mhtreader.offline.activities.MainActivity;

/**
 * Handles the update-info result for MainActivity.
 */
public final class UpdateResultListener implements OnSuccessListener<AppUpdateInfo> {
    public final MainActivity activity;

    public UpdateResultListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    // Requests the update when one is available, or finishes one that is already downloaded.
    @Override
    public final void onSuccess(AppUpdateInfo updateInfo) {
        // Both checks must hold; an available update whose flexible type is disallowed falls
        // through to the install-status check.
        if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && updateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            try {
                // The activity is passed so the flow's result returns to it under request code
                // 123.
                activity.appUpdateManager.startUpdateFlowForResult(updateInfo, AppUpdateType.FLEXIBLE, activity, 123);
            } catch (IntentSender.SendIntentException e) {
                // The exception is only printed, so no update flow starts and nothing is shown to
                // the user.
                e.printStackTrace();
            }
        } else if (updateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            activity.showUpdateReadySnackbar();
        }
    }
}
