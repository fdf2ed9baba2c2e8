package com.welrovan.theme.store;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;

/** The local wallpapers page of the store: the hosting activity, the saved wallpaper files and the thumbnail placeholder. */
public class WallpaperLocalView extends FrameLayout {
    public Activity activity;
    public final ArrayList<String> wallpaperPaths = new ArrayList<>();
    public Drawable placeholder;

    public WallpaperLocalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }
}
