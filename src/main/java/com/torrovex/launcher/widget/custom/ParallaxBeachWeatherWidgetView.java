/*
 * A digital clock and weather widget whose colors and parallax layers come from a theme config
 * chosen by its type. When the layout is requested, it takes any pending static type, loads the
 * config for the effective type, and sets the light and dark text colors from it, with fixed
 * defaults. initViews then builds the parallax layers into the root view using that type.
 */
package com.torrovex.launcher.widget.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.welrovan.oreo.R;
import com.weather.widget.LiuDigtalClock;

import unnamed.ClickDispatcher;

public final class ParallaxBeachWeatherWidgetView extends LiuDigtalClock {
    private String type;

    /**
     * A pending type for the next instance. It starts as "", and the first getLayoutResourcesID
     * call takes it and sets it to null, so only one instance receives each value.
     */
    static String tempType = "";

    @Override
    public final boolean supportChangeTypeface() {
        return false;
    }

    @Override
    public final boolean isSupportChangeTextColor() {
        return true;
    }

    @Override
    public final boolean is24HourFormat() {
        return true;
    }

    @Override
    public final void setWeatherIconColorFilter(boolean isDark, int type) {
        // The isDark argument is ignored and false is always passed on.
        super.setWeatherIconColorFilter(false, type);
    }

    @Override
    public int getLayoutResourcesID() {
        if (tempType != null) {
            this.type = tempType;
            tempType = null;
        }
        // The config is looked up by the effective type for this instance's type, which may still
        // be null if no type was pending.
        ParallaxWeatherCfg cfg = ParallaxWeatherThemeRepo.INSTANCE.loadCfg(this.getContext(), ParallaxWeatherThemeRepo.INSTANCE.effectiveType(this.getContext(),type));
        if (cfg != null) {
            // If a config color cannot be parsed, the fixed default is used instead. The same
            // defaults apply when there is no config at all.
            mLightColor = ParallaxWeatherThemeRepo.INSTANCE.parseColorOrDefault(-12960, cfg.getLight_color());
            mDarkColor = ParallaxWeatherThemeRepo.INSTANCE.parseColorOrDefault(-8365302, cfg.getDark_color());
        } else {
            mLightColor = -12960;
            mDarkColor = -8365302;
        }

        return R.layout.parallax_dynamic_weather_widget;
    }

    @Override
    public final void initViews() {
        super.initViews();
        // A tap on the time shows the alarms; the rest of the widget keeps its own tap.
        textViews.get(0).setOnClickListener(new ClickDispatcher(5, this));

        ViewGroup root = (ViewGroup)this.findViewById(R.id.parallax_weather_root);
        // No layers are built if the layout has no parallax_weather_root view.
        if (root != null) {
            ParallaxWeatherThemeRepo.INSTANCE.buildParallaxLayers(this.getContext(), root, this.type);
        }

    }

    public final String getType() {
        return this.type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public ParallaxBeachWeatherWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
