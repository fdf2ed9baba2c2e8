/*
 * Abstract, kept base for theme widget events, constructible only through the public marker-taking
 * constructor.
 */
package com.midelor.manager;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public abstract class ThemeWidgetEvent {

    private ThemeWidgetEvent() {}

    public ThemeWidgetEvent(DefaultConstructorMarker marker) {
        this();
    }
}
