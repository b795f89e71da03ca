/*
 * Wraps one FrameLayout in a final field so it can be passed around as a single binding object.
 */
package app.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public final class FrameBinding {
    @NonNull
    public final FrameLayout frameLayout;

    public FrameBinding(@NonNull FrameLayout frameLayout) {
        this.frameLayout = frameLayout;
    }
}
