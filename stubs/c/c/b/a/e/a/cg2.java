package c.c.b.a.e.a;

/** Stand-in for the Google Mobile Ads app-open ad; the stand-in never makes one. */
public class cg2 extends c.c.b.a.a.u.a_2 {
    public final cg2 a = this;

    public void q5(c.c.b.a.c.b_2<?> activity, tf2 callback) throws android.os.RemoteException {
    }
}
