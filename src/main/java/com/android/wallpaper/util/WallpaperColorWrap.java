package com.android.wallpaper.util;

import android.os.Parcel;

/** The picker's wallpaper colors; v holds the last colors published when the picker view closed. */
public class WallpaperColorWrap extends com.midelor.material.color.WallpaperColorWrap {
    public static WallpaperColorWrap v;

    public WallpaperColorWrap(Parcel parcel) {
        super(parcel);
    }
}
