package com.android.wallpaper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.ParcelCreatorDispatch;

/**
 * The wallpaper currently set on the device (from WallpaperManager): t its attribution lines,
 * y the WallpaperManager flag, u the action url, x the collection id, v/w the action label and icon
 * resource ids.
 */
public class CurrentWallpaperInfoVN implements Parcelable {
    public static final Parcelable.Creator<CurrentWallpaperInfoVN> CREATOR = new ParcelCreatorDispatch(6);

    public int placeholderColor;
    public List<String> t;
    public int y;
    public String u;
    public String x;
    public int v;
    public int w;

    /** Reads the leading part every wallpaper info parcels: its placeholder colour. */
    public CurrentWallpaperInfoVN(Parcel parcel) {
        this.placeholderColor = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The placeholder colour goes first, matching the leading part the constructor reads. The
        // order is then t, y, u, x, v, w.
        dest.writeInt(placeholderColor);
        // t is written as a string list, so a reader has to use the matching string-list read.
        dest.writeStringList(t);
        dest.writeInt(y);
        dest.writeString(u);
        dest.writeString(x);
        dest.writeInt(v);
        dest.writeInt(w);
    }
}
