package com.torrovex.launcher.themepack.parser

/** A widget that a theme pack places on the desktop: its folder name in the pack, its type and its span. */
data class WidgetSpec(val widgetName: String?, val widgetType: String?, val spanX: Int, val spanY: Int)
