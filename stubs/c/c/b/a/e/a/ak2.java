package c.c.b.a.e.a;

/** Stand-in for the Google Mobile Ads app-open orientation. */
public class ak2 {
    public ak2(int orientation) {
    }
}
