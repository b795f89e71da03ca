package c.c.b.a.e.a;

/** Stand-in for the Google Mobile Ads flag store: d0.G2 (initialization on) holds its default. */
public class d0 {
    public static final d0 G2 = new d0(true);
    public final boolean value;

    public d0(boolean value) {
        this.value = value;
    }

    public static void a(android.content.Context context) {
    }

    public Boolean a(d0 flag) {
        return flag.value;
    }
}
