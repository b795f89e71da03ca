package app.ads;

import c.c.b.a.a.l;

import com.lantedex.html.viewer.mhtreader.offline.AppOpenManager;

public class AppOpenWrapper extends l {

    /** The app-open manager this instance belongs to. */
    public final AppOpenManager appOpenManager;

    /**
     * Stores the owning manager once; the field is final and never reassigned.
     */
    public AppOpenWrapper(AppOpenManager manager) {
        appOpenManager = manager;
    }

}
