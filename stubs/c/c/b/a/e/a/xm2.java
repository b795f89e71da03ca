package c.c.b.a.e.a;

import android.content.Context;

import c.c.b.a.a.z.b_2;
import c.c.b.a.a.z.c_2;

import java.util.ArrayList;

/**
 * Stand-in for the Google Mobile Ads settings singleton: d marks a set-up that started, e one that
 * ended, a the listeners; d(context) makes the settings manager c_4.
 */
public class xm2 {
    public static xm2 instance;
    public final Object b = new Object();
    public final ArrayList<c_2> a = new ArrayList<>();
    public boolean d;
    public boolean e;
    public tl2 c_4;
    public b_2 h;

    public static synchronized xm2 e() {
        if (instance == null) {
            instance = new xm2();
        }
        return instance;
    }

    public b_2 a() {
        return h;
    }

    public void d(Context context) {
        if (c_4 == null) {
            c_4 = new tl2();
        }
    }

    public String b() {
        return "0.0.0";
    }

    /** The settings manager's status listener. */
    public class a_2 {
        public a_2(Object unused) {
        }
    }
}
