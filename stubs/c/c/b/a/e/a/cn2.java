package c.c.b.a.e.a;

/** Stand-in for the Google Mobile Ads status of a session without initialization. */
public class cn2 extends c.c.b.a.a.z.b_2 {
    public cn2(xm2 settings) {
    }
}
