package com.android.wallpaper.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The picker's bottom bar of actions (back, apply...). */
public class BottomActionBar extends LinearLayout {
    /** The bottom sheet state the bar starts in: collapsed. */
    public static final int DEFAULT_STATE = 4;

    public BottomActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the bar again with all its actions visible, as when a picker page opens. */
    public void reset() {
        setVisibility(VISIBLE);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(VISIBLE);
        }
    }
}
