package com.weather.widget;

/** A city found by the weather city search: its display name and its temperature unit ("C" or "F"). */
public class CityInfo {
    public String name;
    /**
     * Empty, not null, when the search answer omits it.
     */
    public String unit;
}
