package c.c.b.a.a.v;

import c.c.b.a.e.a.um2;

/** Stand-in for the Google Mobile Ads publisher ad request; it carries an empty request parcel. */
public class c_2 {
    public final um2 a = new um2();

    public static class a_2 {
        public c_2 a() {
            return new c_2();
        }
    }
}
