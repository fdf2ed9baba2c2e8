package com.android.wallpaper.util;

import java.util.ArrayList;
import java.util.List;

/** A group (tag) of an icon adapter index, with the styles listed under it. */
public class IconAdapterTagLite {
    private String name;
    private List<IconColorOptionBeanLite> color_options = new ArrayList<>();

    public String getName() {
        return name;
    }

    public List<IconColorOptionBeanLite> getColorOptions() {
        return color_options;
    }
}
