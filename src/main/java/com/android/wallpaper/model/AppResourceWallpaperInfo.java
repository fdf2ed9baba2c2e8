/*
 * Carries a wallpaper that an installed app ships as a resource across a Parcel, with CREATOR
 * rebuilding instances. writeToParcel writes the placeholder colour, package name, wallpaper
 * resource id and thumbnail resource id in that order. The Parcel constructor reads back only the
 * leading int.
 */
package com.android.wallpaper.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MultiTypeCreator;

/**
 * A wallpaper bundled as a drawable resource of an installed app: the app's package name, the
 * wallpaper's resource id and its thumbnail's resource id.
 */
public class AppResourceWallpaperInfo implements Parcelable {
    public static final Parcelable.Creator<AppResourceWallpaperInfo> CREATOR = new MultiTypeCreator(1);

    public int placeholderColor;
    public String packageName;
    public int wallpaperResId;
    public int thumbnailResId;

    /** Reads the leading part every wallpaper info parcels: its placeholder colour. */
    public AppResourceWallpaperInfo(Parcel parcel) {
        this.placeholderColor = parcel.readInt();
    }

    @Override
    public int describeContents() {
        // No file descriptors are among the written values, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(placeholderColor);
        dest.writeString(packageName);
        dest.writeInt(wallpaperResId);
        dest.writeInt(thumbnailResId);
    }
}
