package com.android.wallpaper.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MultiTypeCreator;

/**
 * A wallpaper bundled as a drawable resource of an installed app: v is the app's package name,
 * t the wallpaper's resource id and u its thumbnail's resource id.
 */
public class AppResourceWallpaperInfo implements Parcelable {
    public static final Parcelable.Creator<AppResourceWallpaperInfo> CREATOR = new MultiTypeCreator(1);

    public int placeholderColor;
    public String v;
    public int t;
    public int u;

    /** Reads the leading part every wallpaper info parcels: its placeholder colour. */
    public AppResourceWallpaperInfo(Parcel parcel) {
        this.placeholderColor = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The placeholder colour goes first, matching the leading part the constructor reads. Then
        // come the package name, the wallpaper resource id and the thumbnail resource id.
        dest.writeInt(placeholderColor);
        dest.writeString(v);
        dest.writeInt(t);
        dest.writeInt(u);
    }
}
