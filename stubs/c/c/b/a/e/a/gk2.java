package c.c.b.a.e.a;

/** Stand-in for the Google Mobile Ads app-open manager builder. */
public class gk2 {
    public gk2(bk2 clientApi, android.content.Context context, rj2 size, String adUnitId, jb adapterCreator) {
    }

    public Object b(android.content.Context context, boolean remote) {
        return new fl2();
    }
}
