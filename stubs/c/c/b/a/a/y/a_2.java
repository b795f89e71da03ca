package c.c.b.a.a.y;

import android.util.Log;

/** Stand-in for the Google Mobile Ads checks and log: i() rejects null, the others log. */
public class a_2 {
    public static <T> T i(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void p2(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void l2(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void x2(String message) {
        Log.i("Ads", message);
    }
}
