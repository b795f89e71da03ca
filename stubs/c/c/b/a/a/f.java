package c.c.b.a.a;

import android.content.Context;

/** Stand-in for the Google Mobile Ads banner size. */
public class f {
    public static f a(Context context, int widthDp) {
        return new f();
    }
}
