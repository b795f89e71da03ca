package c.c.b.a.e.a;

/** Stand-in for the Google Mobile Ads task that reports a session without initialization to its listener. */
public class zm2 implements Runnable {
    public final xm2 settings;
    public final c.c.b.a.a.z.c_2 listener;

    public zm2(xm2 settings, c.c.b.a.a.z.c_2 listener) {
        this.settings = settings;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(settings.h);
    }
}
