package com.torrovex.launcher.folder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The pages of an open folder's icons, one child view per page; a click turns to the next page. */
public class FolderPagedView extends FrameLayout {
    /**
     * Index of the visible child; handleClick wraps it to the child count.
     */
    public int currentPage;

    public FolderPagedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the next page, back to the first after the last. */
    public static void handleClick(FolderPagedView view) {
        int count = view.getChildCount();
        if (count == 0) {
            return;
        }
        // Wraps to the first page after the last: with 3 pages, page 2 goes to 0.
        view.currentPage = (view.currentPage + 1) % count;
        for (int i = 0; i < count; i++) {
            view.getChildAt(i).setVisibility(i == view.currentPage ? VISIBLE : GONE);
        }
    }
}
