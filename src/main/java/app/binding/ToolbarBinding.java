/*
 * Exposes a toolbar as a single final field, and DrawerBinding reaches the toolbar through an
 * instance of this class.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ToolbarBinding {
    @NonNull
    public final Toolbar toolbar;

    /**
     * The last argument becomes the toolbar field; the preceding arguments are all annotated
     * non-null.
     */
    public ToolbarBinding(@NonNull ConstraintLayout rootLayout, @NonNull FrameBinding frame,
                          @NonNull LinearLayout editSearchButton, @NonNull LinearLayout imageBack,
                          @NonNull LinearLayout linearContentReplace,
                          @NonNull LinearLayout linearModelBack, @NonNull Toolbar toolbar1) {
        this.toolbar = toolbar1;
    }
}
