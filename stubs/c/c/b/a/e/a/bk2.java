package c.c.b.a.e.a;

/** Stand-in for the Google Mobile Ads client API handle. */
public class bk2 {
}
