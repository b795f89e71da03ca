package c.c.b.a.e.a;

/** Stand-in for the Google Mobile Ads client singleton. */
public class pk2 {
    public static final pk2 j = new pk2();
    public final bk2 b = new bk2();
    public final d0 f = new d0(true);
}
