/*
 * Reads one stored flag, "NoAd", from the app-private "MyPrefs" preferences through the Context
 * given at construction; a missing key yields false.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class AdPrefsActivity extends Activity
{

        public SharedPreferences prefs ;

        public int count ;
        public boolean noAd ;
        public Context context ;


    public AdPrefsActivity(Context context) {
        this.context = context ;
    }


    public boolean readNoAd() {
        prefs = context.getSharedPreferences("MyPrefs",MODE_PRIVATE);
        noAd = prefs.getBoolean("NoAd",false);
        return noAd ;
    }

    }
