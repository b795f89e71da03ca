package com.lantedex.html.viewer.mhtreader.offline;

import b.o.d;
import b.o.e;
import b.o.i;
import b.o.n;

/**
 * Routes only ON_START to owner.onStart. Every other event, and any onAny pass, is ignored.
 */
public class AppOpenManager_LifecycleAdapter implements d {
    public final AppOpenManager owner;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.owner = appOpenManager;
    }

    @Override
    public void a(i source, e.a_2 event, boolean onAny, n callsLogger) {
        boolean hasLogger = callsLogger != null;
        if (onAny) {
            return;
        }
        if (event == e.a_2.ON_START) {
            if (hasLogger) {
                // Calls onStart only once per logger.
                Integer previous = callsLogger.a.get("onStart");
                int callMask = previous != null ? previous.intValue() : 0;
                // Bit 1 marks onStart as dispatched. For example, previous 0 gives mask 1, so a
                // second call with the same logger sees the bit and skips.
                boolean alreadyCalled = (callMask & 1) != 0;
                callsLogger.a.put("onStart", callMask | 1);
                if (!alreadyCalled) {
                    this.owner.onStart();
                }
            } else {
                this.owner.onStart();
            }
        }
    }
}
