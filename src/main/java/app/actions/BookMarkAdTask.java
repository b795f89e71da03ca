/*
 * Subclass of c_2 whose n override builds a fresh request through c.c.b.a.a.v.c_2.a_2 and hands
 * its a field to the bookmark activity's interstitialAd.
 */
package app.actions;

import com.lantedex.html.viewer.mhtreader.offline.activities.BookMarkActivity;

public class BookMarkAdTask extends c.c.b.a.a.c_2 {
    public final BookMarkActivity activity;

    public BookMarkAdTask(BookMarkActivity bookMarkActivity) {
        this.activity = bookMarkActivity;
    }

    // Loads the next interstitial ad.
    @Override
    public void n() {
        // interstitialAd is read when n runs, so the instance the activity holds at that moment is
        // used.
        c.c.b.a.a.v.e interstitialAd = this.activity.interstitialAd;
        c.c.b.a.a.v.c_2 request = new c.c.b.a.a.v.c_2.a_2().a();
        interstitialAd.a.c(request.a);
    }
}
