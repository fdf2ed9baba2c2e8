package com.torrovex.launcher.widget.custom;

/** Widget configuration helpers. */
public class WidgetConfigUtils {
    /**
     * Static and never set here, so it starts at 0 and is shared process-wide.
     */
    public static int stableFlag;
}
