/*
 * Holds already-inflated views for a drawer screen. The constructor assigns two drawer layouts, a
 * nested toolbar binding and a navigation view once, and exposes them as final public fields.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public final class DrawerBinding {
    @NonNull
    public final DrawerLayout mainDrawer;

    @NonNull
    public final DrawerLayout sideDrawer;

    /**
     * This is a nested binding, so callers reach the toolbar through toolbarBinding.toolbar.
     */
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final NavigationView navigationView;

    public DrawerBinding(@NonNull DrawerLayout mainDrawer, @NonNull DrawerLayout sideDrawer,
                         @NonNull ToolbarBinding toolbarBinding,
                         @NonNull NavigationView navigationView) {
        this.mainDrawer = mainDrawer;
        this.sideDrawer = sideDrawer;
        this.toolbarBinding = toolbarBinding;
        this.navigationView = navigationView;
    }
}
