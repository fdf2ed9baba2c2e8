package com.midelor.manager;

import androidx.annotation.Keep;

import unnamed.ConstructorMarker;

@Keep
public abstract class ThemeWidgetEvent {

    /**
     * The private constructor plus the marker constructor keep subclassing to code that can supply
     * a ConstructorMarker.
     */
    private ThemeWidgetEvent() {}

    public ThemeWidgetEvent(ConstructorMarker marker) {
        this();
    }
}
