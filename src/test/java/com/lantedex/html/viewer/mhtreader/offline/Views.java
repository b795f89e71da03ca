package com.lantedex.html.viewer.mhtreader.offline;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Finds views and settles lists in tests. */
final class Views {
    /** The first view of the type under root, or null. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Lays the screen's own window out at a phone's size (540 x 960 px), as a user sees it. */
    static void layOutWindow(Activity screen) {
        View decor = screen.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 540, 960);
    }

    /**
     * Waits until the list holds the expected count of rows (its filter runs on a worker thread),
     * lets removed rows slide out, and lays the rows out.
     */
    static RecyclerView settle(RecyclerView list, int expected) throws InterruptedException {
        for (int wait = 0; wait < 100 && list.getAdapter().getItemCount() != expected; wait++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
