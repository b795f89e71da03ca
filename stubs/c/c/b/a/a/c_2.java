package c.c.b.a.a;

/** Stand-in for the Google Mobile Ads ad listener; the stand-in shows no ad, so n() (ad closed) never fires. */
public abstract class c_2 {
    public void n() {
    }
}
