package c.c.b.a.a;

import android.content.Context;

import c.c.b.a.a.w.j;

/** Stand-in for the Google Mobile Ads native ad loader: it keeps the listener it is given and loads no ad. */
public class d {
    public final j.a_2 a;

    public d(Context context, String adUnitId, j.a_2 listener) {
        this.a = listener;
    }

    public void a(e request) {
    }
}
