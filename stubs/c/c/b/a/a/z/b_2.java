package c.c.b.a.a.z;

/** Stand-in for the Google Mobile Ads initialization status. */
public class b_2 {
}
