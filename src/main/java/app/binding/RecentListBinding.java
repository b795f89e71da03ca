/*
 * Holds views for a recent-files list screen, keeping the root layout, the recycler view and the
 * toolbar as final fields with the same shape as FileListBinding.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.lantedex.html.viewer.mhtreader.offline.nativetemplates.TemplateView;

public final class RecentListBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;

    /**
     * All five arguments are annotated non-null, and this order is required: root, template view,
     * layout, recycler view, toolbar.
     */
    public RecentListBinding(@NonNull RelativeLayout rootLayout,
                             @NonNull TemplateView nativeTemplateView, @NonNull LinearLayout adBack,
                             @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
