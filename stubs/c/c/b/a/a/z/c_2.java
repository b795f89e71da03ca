package c.c.b.a.a.z;

/** Stand-in for the Google Mobile Ads initialization listener. */
public interface c_2 {
    void a(b_2 status);
}
