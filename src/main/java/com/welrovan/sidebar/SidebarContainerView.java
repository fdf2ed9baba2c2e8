package com.welrovan.sidebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** The swipe-in sidebar of tools; while open, a dimming overlay (overlayView) may cover the screen behind it. */
public class SidebarContainerView extends FrameLayout {
    /** Read before the sidebar is opened (loads this class); it holds no setting. */
    public static final int defaultValue = 0;

    public View overlayView;

    public SidebarContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Slides the sidebar in. */
    public void show() {
        setVisibility(View.VISIBLE);
        setTranslationX(getWidth());
        animate().translationX(0.0f).setDuration(250L).start();
    }

    /** Hides the sidebar's content at once. */
    public void hideContent() {
        animate().cancel();
        setVisibility(View.GONE);
    }
}
