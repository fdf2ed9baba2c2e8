package com.torrovex.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The launcher's root view, above which the desktop, dock, drawer and overlays sit. */
public class DragLayer extends FrameLayout {
    /**
     * This constructor lets it be inflated from layout XML; it adds nothing to FrameLayout.
     */
    public DragLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
