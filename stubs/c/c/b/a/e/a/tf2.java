package c.c.b.a.e.a;

/** Stand-in for the Google Mobile Ads full-screen callback wrapper. */
public class tf2 {
    public tf2(c.c.b.a.a.l callback) {
    }
}
