package c.c.b.a.a;

/** Stand-in for the Google Mobile Ads full-screen content callback; no ad shows, so nothing calls it. */
public abstract class l {
}
