package com.torrovex.launcher.widget.custom;

/**
 * The provider of the theme-pack widgets: each widget id shows the layer config that a theme pack
 * copied for it (type "themepack_widget"), at a 1x1 span or more.
 */
public class ComposeWidget extends ComposeClockWeatherWidget {
    /**
     * Instance fields, fixed at 1 by 1 for every widget.
     */
    public final int minSpanX = 1;
    public final int minSpanY = 1;
}
