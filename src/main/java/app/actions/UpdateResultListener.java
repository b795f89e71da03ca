package app.actions;

import android.content.IntentSender;

import com.lantedex.html.viewer.mhtreader.offline.activities.MainActivity;

/**
 * Handles the update-info result for MainActivity. obj must be a c.c.b.c.a.a.a_2, or the cast
 * throws.
 */
public final class UpdateResultListener implements c.c.b.c.a.h.b_2 {
    public final MainActivity activity;

    public UpdateResultListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    // Requests the update when one is available, or finishes one that is already downloaded.
    @Override
    public final void a(Object obj) {
        MainActivity mainActivity = this.activity;
        c.c.b.c.a.a.a_2 updateInfo = (c.c.b.c.a.a.a_2) obj;
        if (updateInfo.o() == 2 && updateInfo.j(c.c.b.c.a.a.c_2.c(0)) != null) {
            try {
                mainActivity.appUpdateManager.e(updateInfo, 0, mainActivity, 123);
            } catch (IntentSender.SendIntentException e) {
                // A failed request is only logged, and nothing is retried here.
                e.printStackTrace();
            }
        } else if (updateInfo.l() == 11) {
            mainActivity.onUpdateDownloaded();
        }
    }
}
