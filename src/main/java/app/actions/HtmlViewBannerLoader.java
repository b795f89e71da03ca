/*
 * Runnable that builds a new banner view of type h for HtmlViewActivity, stores it in adView and
 * places it alone in adContainer. It sizes the view from the container width in
 * density-independent pixels and then passes a new request to it through b. Each run replaces the
 * previous adView.
 */
package app.actions;

import android.util.DisplayMetrics;
import android.view.Display;

import com.lantedex.html.viewer.mhtreader.offline.R;
import com.lantedex.html.viewer.mhtreader.offline.activities.HtmlViewActivity;

public class HtmlViewBannerLoader implements Runnable {
    public final HtmlViewActivity activity;

    public HtmlViewBannerLoader(HtmlViewActivity htmlViewActivity) {
        this.activity = htmlViewActivity;
    }

    @Override
    public void run() {
        HtmlViewActivity htmlViewActivity = this.activity;
        htmlViewActivity.adView = new c.c.b.a.a.h(htmlViewActivity);
        htmlViewActivity.adView.setAdUnitId(htmlViewActivity.getResources().getString(R.string.Banner));
        // Clearing the container before addView leaves only the newest banner in it when run is
        // called again.
        htmlViewActivity.adContainer.removeAllViews();
        htmlViewActivity.adContainer.addView(htmlViewActivity.adView);
        Display defaultDisplay = htmlViewActivity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        float density = displayMetrics.density;
        float width = (float) htmlViewActivity.adContainer.getWidth();
        // Fall back to the screen width before the container is laid out
        if (width == 0.0f) {
            width = (float) displayMetrics.widthPixels;
        }
        // Pixels become dp by dividing by density and truncating; for example, 1080 px at density
        // 2.75 gives 392.7, so adWidth is 392.
        int adWidth = (int) (width / density);
        c.c.b.a.a.f adSize = c.c.b.a.a.f.a(htmlViewActivity, adWidth);
        htmlViewActivity.adView.setAdSize(adSize);
        c.c.b.a.a.e adRequest = new c.c.b.a.a.e.a_2().a();
        htmlViewActivity.adView.b(adRequest);
    }
}
