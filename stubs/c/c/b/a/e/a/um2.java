package c.c.b.a.e.a;

/** Stand-in for the Google Mobile Ads request parcel. */
public class um2 {
}
