package com.android.wallpaper.util;

import java.util.ArrayList;
import java.util.List;

/** The index of an icon adapter pack (format 2): its version and its tags of styles. */
public class IconAdapterBeanV2 {
    private int version;
    private List<IconAdapterTagLite> tags = new ArrayList<>();

    public int getVersion() {
        return version;
    }

    public List<IconAdapterTagLite> getTags() {
        return tags;
    }
}
