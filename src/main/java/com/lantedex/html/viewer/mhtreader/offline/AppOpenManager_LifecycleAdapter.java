/*
 * Routes process lifecycle events to AppOpenManager. Only ON_START is forwarded, by calling
 * owner.onStart, and calls flagged onAny are ignored. When a MethodCallsLogger is supplied, it
 * decides whether the call goes through.
 */
package com.lantedex.html.viewer.mhtreader.offline;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManager owner;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.owner = appOpenManager;
    }

    @Override
    public void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger callsLogger) {
        boolean hasLogger = callsLogger != null;
        // There is no any-event handler to dispatch, so an onAny call returns before the event is
        // checked.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Calls onStart only once per logger.
                if (callsLogger.approveCall("onStart", 1)) {
                    this.owner.onStart();
                }
            } else {
                this.owner.onStart();
            }
        }
    }
}
