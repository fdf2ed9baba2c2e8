package com.android.wallpaper.util;

/** An entry of an icon adapter index: the id of a style whose full JSON is loaded separately. */
public class IconColorOptionBeanLite {
    private String id;

    public String getId() {
        return id;
    }
}
