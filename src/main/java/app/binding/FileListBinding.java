/*
 * Holds views for a file list screen, keeping the root layout, the recycler view and the toolbar
 * as final fields that are set once in the constructor and read directly by callers.
 */
package app.binding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.lantedex.html.viewer.mhtreader.offline.nativetemplates.TemplateView;

public final class FileListBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;

    public FileListBinding(@NonNull RelativeLayout rootLayout,
                           @NonNull TemplateView nativeTemplateView,
                           @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
