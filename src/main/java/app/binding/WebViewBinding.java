/*
 * Groups views of a web browsing screen, keeping the root constraint layout, a text input field
 * and a WebView as final fields for callers to read after construction.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

public final class WebViewBinding {
    @NonNull
    public final ConstraintLayout constraintRoot;

    @NonNull
    public final TextInputEditText inputField;
    @NonNull
    public final WebView webView;

    /**
     * Argument order matters here because several parameters share the ImageView type, so swapping
     * two of them still compiles but wires the wrong views.
     */
    public WebViewBinding(@NonNull ConstraintLayout constraintRoot,
                      @NonNull FrameBinding frame,
                      @NonNull ImageView imageButtonEnd,
                      @NonNull ImageView bookmark,
                      @NonNull ImageView imageButtonHome,
                      @NonNull LinearLayout linearContentReplace,
                      @NonNull ImageView plus,
                      @NonNull RelativeLayout containerProgress,
                      @NonNull ImageView searchButton, @NonNull TextInputEditText inputField,
                      @NonNull ImageView imageButtonHome1,
                      @NonNull WebView webView) {
        this.constraintRoot = constraintRoot;
        this.inputField = inputField;
        this.webView = webView;
    }
}
