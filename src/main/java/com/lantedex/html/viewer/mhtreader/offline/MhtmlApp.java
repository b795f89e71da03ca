/*
 * Application subclass that, on process start, runs ad SDK initialization inline and then creates
 * an AppOpenManager. Initialization runs while holding a lock on the b field of the xm2 singleton,
 * and its d and e fields select between queuing the listener, calling x.a(), or doing first-time
 * setup.
 */
package com.lantedex.html.viewer.mhtreader.offline;

import android.app.Application;
import android.content.Context;
import android.os.RemoteException;

import c.c.b.a.a.y.a_2;
import c.c.b.a.a.z.b_2;
import c.c.b.a.a.z.c_2;
import c.c.b.a.e.a.an2;
import c.c.b.a.e.a.cn2;
import c.c.b.a.e.a.d0;
import c.c.b.a.e.a.db;
import c.c.b.a.e.a.jb;
import c.c.b.a.e.a.pk2;
import c.c.b.a.e.a.qk;
import c.c.b.a.e.a.tl2;
import c.c.b.a.e.a.xm2;
import c.c.b.a.e.a.zm2;

public class MhtmlApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // The listener's status method is empty, so completion of initialization triggers no work
        // here.
        c_2 listener = new c_2() {
            @Override
            public void a(b_2 status) {
            }

        };
        // Mobile Ads SDK initialization.
        xm2 x = xm2.e();
        // When d is already set, the listener is only queued. Otherwise e selects x.a(). Otherwise
        // d is set before any setup step runs, so a second entry only queues its listener.
        synchronized (x.b) {
            if (x.d) {
                xm2.e().a.add(listener);
            } else if (x.e) {
                x.a();
            } else {
                x.d = true;
                xm2.e().a.add(listener);
                Context applicationContext = this;
                try {
                    // Creates the shared db instance the first time, before it is used.
                    if (db.b == null) {
                        db.b = new db();
                    }
                    db.b.a(applicationContext, null);
                    x.d(this);
                    x.c_4.o1(x.new a_2(null));
                    x.c_4.H4(new jb());
                    x.c_4.t0();
                    tl2 adManager = x.c_4;
                    an2 initCallback = new an2(x, applicationContext);
                    adManager.O6(null, new c.c.b.a.c.b_2<>(initCallback));
                    d0.a(applicationContext);
                    if (!pk2.j.f.a(d0.G2).booleanValue() && !x.b().endsWith("0")) {
                        a_2.x2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        x.h = new cn2(x);
                        qk.b.post(new zm2(x, listener));
                    }
                } catch (RemoteException e) {
                    a_2.l2("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        // Created last, after ad setup. The instance is not stored because its constructor
        // registers it with the application and with the process lifecycle, which keep references
        // to it.
        new AppOpenManager(this);
    }
}
