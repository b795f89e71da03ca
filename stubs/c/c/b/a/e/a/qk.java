package c.c.b.a.e.a;

/** Stand-in for the Google Mobile Ads main-thread handler. */
public class qk {
    public static final android.os.Handler b = new android.os.Handler(android.os.Looper.getMainLooper());
}
