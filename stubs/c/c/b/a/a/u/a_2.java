package c.c.b.a.a.u;

import c.c.b.a.a.n;

/** Stand-in for the Google Mobile Ads app-open ad; the stand-in never loads one. */
public abstract class a_2 {
    /** The load callback: b(ad) on success, a(error) on failure; neither fires here. */
    public abstract static class a_3 {
        public abstract void b(a_2 ad);

        public abstract void a(n loadAdError);
    }
}
