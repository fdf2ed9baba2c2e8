/*
 * Widget that hosts one full-size parallax weather child view and rebuilds it whenever the theme
 * type changes. The type is resolved through ParallaxWeatherThemeRepo into an effective type that
 * is handed to the child. If the resources for a new type are not ready, the repo is asked to
 * fetch them, and the child is rebuilt once they arrive, provided that type is still current.
 */
package com.torrovex.launcher.widget.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Objects;

public class ParallaxWeatherView extends BasicWidget {

    private String mType;
    ParallaxBeachWeatherWidgetView parallaxBeachWeatherWidgetView;
    public ParallaxWeatherView( Context context) {
        this(context, null);
    }

    public ParallaxWeatherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The child is built here while mType is still null, so the first child uses whatever
        // effective type the repo gives for null.
        rebuildThemeChild();
    }

    public String getType() {
        return mType;
    }

    @Override
    public final void updateAppWidgetSize(Object o, int i, int i1, int i2, int i3) {
        invalidate();
    }

    @Override
    public final void updateType(String type) {
        // Empty or unchanged types are ignored, so repeated calls with the same type never rebuild
        // the child.
        if (!TextUtils.isEmpty(type) && !TextUtils.equals(type, mType)) {
            mType = type;
            // The child is rebuilt at once, before any fetch, so in the meantime it shows the
            // repo's effective type.
            rebuildThemeChild();
            if (!ParallaxWeatherThemeRepo.INSTANCE.isReady(getContext(), type)) {
                ParallaxWeatherThemeRepo.ensureResource(
                        getContext(),
                        new ParallaxWeatherThemeRepo$ResourceCallback() {
                            @Override
                            public void onResult(boolean success) {
                                if (!success) return;
                                String typeSnapshot = type;
                                // Drops the result if another type was set while the resource was
                                // loading.
                                if (TextUtils.equals(typeSnapshot, ParallaxWeatherView.getMType(ParallaxWeatherView.this))) {
                                    post(
                                            new Runnable() {
                                                @Override
                                                public void run() {
                                                    String typeSnapshot = (String) type;
                                                    // Checked again on the UI thread, because the type
                                                    // can change between posting and running.
                                                    if (TextUtils.equals(typeSnapshot, ParallaxWeatherView.getMType(ParallaxWeatherView.this))) {
                                                        ParallaxWeatherView.refreshThemeChild(ParallaxWeatherView.this);
                                                    }
                                                }
                                            });
                                }
                            }
                        },
                        type
                );
            }
        }
    }

    public static String getMType(ParallaxWeatherView parallaxWeatherView) {
        return parallaxWeatherView.mType;
    }

    public static void refreshThemeChild(ParallaxWeatherView parallaxWeatherView) {
        parallaxWeatherView.rebuildThemeChild();
    }

    private void rebuildThemeChild() {
        // The old child is removed first, so repeated rebuilds leave a single theme child rather
        // than stacking them.
        if (this.parallaxBeachWeatherWidgetView != null) {
            removeView(parallaxBeachWeatherWidgetView);
            parallaxBeachWeatherWidgetView = null;
        }

        // The effective type is passed through a static field, so it has to be set right before
        // the child is constructed.
        ParallaxBeachWeatherWidgetView.tempType = ParallaxWeatherThemeRepo.INSTANCE.effectiveType(getContext(), mType);

        parallaxBeachWeatherWidgetView = new ParallaxBeachWeatherWidgetView(Objects.requireNonNull(getContext()), null);
        // -1 is MATCH_PARENT for both width and height, so the child fills this widget.
        addView(parallaxBeachWeatherWidgetView, new FrameLayout.LayoutParams(-1, -1));
    }
}
