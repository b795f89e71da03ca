package c.c.b.a.e.a;

/** Stand-in for the Google Mobile Ads app-open ad size. */
public class rj2 {
    public static rj2 f() {
        return new rj2();
    }
}
