/*
 * Runnable that builds a new banner view of type h for OffLineViewActivity, stores it in the
 * bannerAd field and places it alone in adContainer. It sizes the view from the container width in
 * density-independent pixels and then passes a new request to it through b. Each run replaces the
 * previous bannerAd.
 */
package app.actions;

import android.util.DisplayMetrics;
import android.view.Display;

import com.lantedex.html.viewer.mhtreader.offline.R;
import com.lantedex.html.viewer.mhtreader.offline.activities.OffLineViewActivity;

public class OffLineBannerLoader implements Runnable {
    public final OffLineViewActivity activity;

    public OffLineBannerLoader(OffLineViewActivity offLineViewActivity) {
        this.activity = offLineViewActivity;
    }

    @Override
    public void run() {
        OffLineViewActivity offLineViewActivity = this.activity;
        offLineViewActivity.bannerAd = new c.c.b.a.a.h(offLineViewActivity);
        offLineViewActivity.bannerAd.setAdUnitId(offLineViewActivity.getResources().getString(R.string.Banner));
        // Clearing the container before addView keeps only the newest banner in it when run is
        // called again.
        offLineViewActivity.adContainer.removeAllViews();
        offLineViewActivity.adContainer.addView(offLineViewActivity.bannerAd);
        Display defaultDisplay = offLineViewActivity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        float density = displayMetrics.density;
        float width = (float) offLineViewActivity.adContainer.getWidth();
        // Fall back to the screen width before the container is laid out
        if (width == 0.0f) {
            width = (float) displayMetrics.widthPixels;
        }
        // Pixels become dp by dividing by density and truncating; for example, 1440 px at density
        // 3.5 gives 411.4, so adWidth is 411.
        int adWidth = (int) (width / density);
        c.c.b.a.a.f adSize = c.c.b.a.a.f.a(offLineViewActivity, adWidth);
        offLineViewActivity.bannerAd.setAdSize(adSize);
        c.c.b.a.a.e adRequest = new c.c.b.a.a.e.a_2().a();
        offLineViewActivity.bannerAd.b(adRequest);
    }
}
