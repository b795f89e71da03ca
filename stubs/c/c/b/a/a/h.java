package c.c.b.a.a;

import android.content.Context;
import android.view.View;

/** Stand-in for the Google Mobile Ads banner view: an empty View that loads no ad, so it takes no height. */
public class h extends View {
    public h(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), 0);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(f adSize) {
    }

    public void b(e request) {
    }

    public void a() {
    }

    public void c() {
    }

    public void d() {
    }
}
