package com.torrovex.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/** Pages side by side that the user can reorder; with free scroll the view may rest between pages. */
public abstract class PagedView extends ViewGroup {
    protected boolean mIsReordering;
    protected boolean mFreeScroll;

    public PagedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only the flag is cleared; nothing else is reset here.
     */
    public void onEndReordering() {
        mIsReordering = false;
    }

    /**
     * Free scroll stays on once enabled; this class has no way to turn it off.
     */
    public void enableFreeScroll() {
        mFreeScroll = true;
    }
}
