/*
 * Parcels the built-in default wallpaper as an empty payload: writeToParcel writes nothing and the
 * Parcel constructor reads nothing, so an instance carries no data beyond its type.
 */
package com.android.wallpaper.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TypedParcelCreator;

/** The device's built-in default wallpaper; it carries no data of its own. */
public class DefaultWallpaperInfo implements Parcelable {

    public static final Parcelable.Creator<DefaultWallpaperInfo> CREATOR = new TypedParcelCreator(2);

    public DefaultWallpaperInfo(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
