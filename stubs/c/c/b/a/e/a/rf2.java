package c.c.b.a.e.a;

/** Stand-in for the Google Mobile Ads app-open load callback wrapper. */
public class rf2 {
    public rf2(c.c.b.a.a.u.a_2.a_3 callback) {
    }
}
