package com.lantedex.html.viewer.mhtreader.offline.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.ui.ColorDrawableHolder;

/**
 * The frame a native ad is shown in: its styles give the background, and it keeps the ad it shows.
 */
public class TemplateView extends FrameLayout {
    public c.c.b.a.a.w.j nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(ColorDrawableHolder styles) {
        setBackground(styles.iconDrawable);
    }

    public void setNativeAd(c.c.b.a.a.w.j nativeAd) {
        this.nativeAd = nativeAd;
    }
}
