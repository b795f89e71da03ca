package c.c.b.a.e.a;

/** Stand-in for the Google Mobile Ads initialization callback; nothing calls it back. */
public class an2 {
    public an2(xm2 settings, android.content.Context context) {
    }
}
