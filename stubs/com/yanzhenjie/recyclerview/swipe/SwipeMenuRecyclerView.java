package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the swipe-menu list of com.yanzhenjie:recyclerview-swipe, which is built on the old
 * support library and can't serve here: a plain RecyclerView, with no swipe menus.
 */
public class SwipeMenuRecyclerView extends RecyclerView {
    /**
     * The library class also has one- and three-argument constructors; this stub has only this
     * one.
     */
    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
