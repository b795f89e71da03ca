package c.c.b.a.a.v;

import android.content.Context;

import c.c.b.a.e.a.um2;

/** Stand-in for the Google Mobile Ads interstitial: it never loads, so a() (is loaded) answers false. */
public class e {
    public final a_2 a = new a_2();

    public e(Context context) {
    }

    public void b(String adUnitId) {
    }

    public boolean a() {
        return false;
    }

    public void c() {
    }

    /** The interstitial's loader: c(request) loads nothing and a(listener) is never called back. */
    public static class a_2 {
        public void c(um2 request) {
        }

        public void a(c.c.b.a.a.c_2 listener) {
        }
    }
}
