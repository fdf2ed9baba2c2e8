package com.torrovex.launcher.widget.custom;

import android.appwidget.AppWidgetProvider;

/** The provider of the launcher's clock and weather widget; its style is chosen per widget id (widget_type_<id>). */
public class ComposeClockWeatherWidget extends AppWidgetProvider {
}
