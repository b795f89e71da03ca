/*
 * Runnable that builds a new banner view of type h for MainActivity, stores it in adView and
 * places it alone in adContainer. It sizes the view from the container width in
 * density-independent pixels and then passes a new request to it through b. Each run replaces the
 * previous adView.
 */
package app.actions;

import android.util.DisplayMetrics;
import android.view.Display;

import com.lantedex.html.viewer.mhtreader.offline.R;
import com.lantedex.html.viewer.mhtreader.offline.activities.MainActivity;

public class MainBannerLoader implements Runnable {
    public final MainActivity activity;

    public MainBannerLoader(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void run() {
        MainActivity mainActivity = this.activity;
        mainActivity.adView = new c.c.b.a.a.h(mainActivity);
        mainActivity.adView.setAdUnitId(mainActivity.getResources().getString(R.string.Banner));
        // Clearing the container first keeps only one banner in it across repeated runs.
        mainActivity.adContainer.removeAllViews();
        mainActivity.adContainer.addView(mainActivity.adView);
        Display defaultDisplay = mainActivity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        float density = displayMetrics.density;
        float width = (float) mainActivity.adContainer.getWidth();
        // Fall back to the screen width before the container is laid out
        if (width == 0.0f) {
            width = (float) displayMetrics.widthPixels;
        }
        // Pixels become dp by dividing by density and truncating; for example, 720 px at density
        // 2.0 gives adWidth 360.
        int adWidth = (int) (width / density);
        c.c.b.a.a.f adSize = c.c.b.a.a.f.a(mainActivity, adWidth);
        mainActivity.adView.setAdSize(adSize);
        c.c.b.a.a.e adRequest = new c.c.b.a.a.e.a_2().a();
        mainActivity.adView.b(adRequest);
    }
}
