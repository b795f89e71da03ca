package c.c.b.a.e.a;

/** Stand-in for the Google Mobile Ads dynamite loader: one shared instance, nothing to load. */
public class db {
    public static db b;

    public void a(android.content.Context context, String module) {
    }
}
