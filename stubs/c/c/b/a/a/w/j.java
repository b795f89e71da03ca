package c.c.b.a.a.w;

/** Stand-in for the Google Mobile Ads native ad; the stand-in loads none itself. */
public class j {
    public interface a_2 {
        void c(j nativeAd);
    }
}
