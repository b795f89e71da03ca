package c.c.b.a.c;

/** Stand-in for the Google Mobile Ads object wrapper: it holds one object. */
public class b_2<T> {
    public final T a;

    public b_2(T wrapped) {
        this.a = wrapped;
    }
}
