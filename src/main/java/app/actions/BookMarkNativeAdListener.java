/*
 * Callback that takes a native ad through c, makes the bookmark activity's templateView visible,
 * styles it with a holder whose iconDrawable is a light-blue ColorDrawable, and then binds the ad
 * to it.
 */
package app.actions;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import app.ui.ColorDrawableHolder;
import com.lantedex.html.viewer.mhtreader.offline.R;
import com.lantedex.html.viewer.mhtreader.offline.activities.BookMarkActivity;

public class BookMarkNativeAdListener implements c.c.b.a.a.w.j.a_2 {
    public final BookMarkActivity activity;

    public BookMarkNativeAdListener(BookMarkActivity bookMarkActivity) {
        this.activity = bookMarkActivity;
    }

    @Override
    public void c(c.c.b.a.a.w.j nativeAd) {
        // The colour is resolved from the activity's resources on every call, and each ad gets its
        // own drawable and holder.
        ColorDrawable colorDrawable = new ColorDrawable(this.activity.getResources().getColor(R.color.lightblue));
        ColorDrawableHolder colorDrawableHolder = new ColorDrawableHolder();
        colorDrawableHolder.iconDrawable = colorDrawable;
        // The view gets a light-blue icon background before the ad
        // is bound to it.
        this.activity.templateView.setVisibility(View.VISIBLE);
        this.activity.templateView.setStyles(colorDrawableHolder);
        this.activity.templateView.setNativeAd(nativeAd);
    }
}
