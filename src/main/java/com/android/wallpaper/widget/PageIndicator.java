package com.android.wallpaper.widget;

import android.content.Context;
import android.graphics.drawable.Animatable2;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;

import unnamed.PageIndicatorAnimationCallback;

/** The picker's page dots: each child is one page's dot, the current page's dot is selected. */
public class PageIndicator extends LinearLayout {
    /** Positions asked for while a dot animation runs, applied oldest first when it ends. */
    public final ArrayList<Integer> queuedPositions = new ArrayList<>();
    /** Whether a dot animation is running. */
    public boolean animating;
    public final Animatable2.AnimationCallback animationCallback = new PageIndicatorAnimationCallback(this);

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Selects the dot of the given page. */
    public static void applyPosition(PageIndicator indicator, int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            indicator.getChildAt(i).setSelected(i == position);
        }
    }
}
