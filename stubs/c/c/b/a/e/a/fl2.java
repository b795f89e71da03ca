package c.c.b.a.e.a;

/** Stand-in for the Google Mobile Ads ad manager of one request: it loads nothing. */
public class fl2 {
    public void K5(ak2 orientation) throws android.os.RemoteException {
    }

    public void u3(rf2 callback) throws android.os.RemoteException {
    }

    public void m4(um2 request) throws android.os.RemoteException {
    }
}
