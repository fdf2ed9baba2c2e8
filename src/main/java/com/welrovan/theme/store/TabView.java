package com.welrovan.theme.store;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** One page of the theme store's tabs, told when the store screen starts, updates and ends. */
public abstract class TabView extends FrameLayout {

    public TabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void onCreate();

    public abstract void onStart();

    public abstract void update();

    public abstract void onDestroy();
}
