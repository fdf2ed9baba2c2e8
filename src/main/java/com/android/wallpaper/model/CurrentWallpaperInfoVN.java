/*
 * Carries the device's current wallpaper across a Parcel, with CREATOR rebuilding instances.
 * writeToParcel writes the placeholder colour, attribution list, WallpaperManager flag, action
 * url, collection id and the two action resource ids in that order. The Parcel constructor reads
 * back only the leading int.
 */
package com.android.wallpaper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.ParcelCreatorDispatch;

/**
 * The wallpaper currently set on the device (from WallpaperManager): its attribution lines, the
 * WallpaperManager flag, the action url, the collection id, and the action label and icon resource
 * ids.
 */
public class CurrentWallpaperInfoVN implements Parcelable {
    public static final Parcelable.Creator<CurrentWallpaperInfoVN> CREATOR = new ParcelCreatorDispatch(6);

    public int placeholderColor;
    public List<String> attributions;
    public int wallpaperManagerFlag;
    public String actionUrl;
    public String collectionId;
    public int actionLabelRes;
    public int actionIconRes;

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
        dest.writeInt(placeholderColor);
        // writeStringList writes a count and then each string, and a null list is written as count
        // -1, so a reader must read it with the matching list call.
        dest.writeStringList(attributions);
        dest.writeInt(wallpaperManagerFlag);
        dest.writeString(actionUrl);
        dest.writeString(collectionId);
        dest.writeInt(actionLabelRes);
        dest.writeInt(actionIconRes);
    }
}
