/*
 * A VideoView that fills whatever space its parent offers instead of keeping the video's aspect
 * ratio, so the video is stretched to the view's bounds.
 */
package com.welrovan.theme.store.livewallpaper.videowallpaper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.VideoView;

public class WallPaperVideoView extends VideoView {

    public WallPaperVideoView(Context context) {
        this(context, null);
    }

    public WallPaperVideoView(Context context, AttributeSet s) {
        this(context, s, 0);
    }

    public WallPaperVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int w, int h) {
        super.onMeasure(w, h);
        // With a default of 0, getDefaultSize returns the spec's size for EXACTLY and AT_MOST, and
        // 0 for UNSPECIFIED.
        int width = View.getDefaultSize(0, w);
        int height = View.getDefaultSize(0, h);
        setMeasuredDimension(width, height);
    }
}
