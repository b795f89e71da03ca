package c.c.b.a.e.a;

/** Stand-in for the Google Mobile Ads request converter: the parcel goes on unchanged. */
public class pj2 {
    public static um2 a(android.content.Context context, um2 request) {
        return request;
    }
}
