package c.c.b.a.e.a;

/** Stand-in for the Google Mobile Ads settings manager: it starts nothing. */
public class tl2 {
    public void o1(xm2.a_2 listener) throws android.os.RemoteException {
    }

    public void H4(jb adapterCreator) throws android.os.RemoteException {
    }

    public void t0() throws android.os.RemoteException {
    }

    public void O6(String appId, c.c.b.a.c.b_2<?> callback) throws android.os.RemoteException {
    }
}
