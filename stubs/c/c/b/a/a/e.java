package c.c.b.a.a;

import c.c.b.a.e.a.um2;

/** Stand-in for the Google Mobile Ads ad request; it carries an empty request parcel. */
public class e {
    public final um2 a = new um2();

    public static class a_2 {
        public e a() {
            return new e();
        }
    }
}
