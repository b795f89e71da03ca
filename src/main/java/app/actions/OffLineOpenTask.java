package app.actions;

import com.lantedex.html.viewer.mhtreader.offline.activities.OffLineViewActivity;

/**
 * Ad callback that opens one offline entry. file and name go to openViewer unchanged.
 */
public class OffLineOpenTask extends c.c.b.a.a.c_2 {
    public final OffLineViewActivity activity;
    public final String file;
    public final String name;

    public OffLineOpenTask(OffLineViewActivity offLineViewActivity, String file, String name) {
        this.activity = offLineViewActivity;
        this.file = file;
        this.name = name;
    }

    // Loads the next interstitial ad, then opens the item.
    @Override
    public void n() {
        // interstitialAd must be non-null here; openViewer runs only after the request call returns.
        c.c.b.a.a.v.e interstitialAd = this.activity.interstitialAd;
        c.c.b.a.a.v.c_2 request = new c.c.b.a.a.v.c_2.a_2().a();
        interstitialAd.a.c(request.a);
        this.activity.openViewer(this.file, this.name);
    }
}
