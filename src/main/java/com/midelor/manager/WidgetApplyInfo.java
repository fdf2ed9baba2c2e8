package com.midelor.manager;

/** Which widget a theme applies: the widget's name and type. */
public final class WidgetApplyInfo {
    public final String widgetName;
    public final String widgetType;

    /**
     * Neither value is checked; either one may be null.
     */
    public WidgetApplyInfo(String widgetName, String widgetType) {
        this.widgetName = widgetName;
        this.widgetType = widgetType;
    }
}
