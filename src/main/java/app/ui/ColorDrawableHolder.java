/*
 * Mutable holder for a single ColorDrawable field, which stays null until it is assigned.
 */
package app.ui;

import android.graphics.drawable.ColorDrawable;

public class ColorDrawableHolder {
    public ColorDrawable iconDrawable;
}
