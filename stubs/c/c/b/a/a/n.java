package c.c.b.a.a;

/** Stand-in for the Google Mobile Ads load error. */
public class n {
}
