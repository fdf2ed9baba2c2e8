package com.torrovex.launcher.widget.custom;

/** Receives whether a theme's resources are ready. */
public interface ParallaxWeatherThemeRepo$ResourceCallback {
    /**
     * True when the theme can be rendered, false when its download failed.
     */
    void onResult(boolean ready);
}
