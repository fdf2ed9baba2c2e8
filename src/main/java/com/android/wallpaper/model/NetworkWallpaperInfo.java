/*
 * Carries an online wallpaper's uri across a Parcel as one string. writeToParcel writes the uri's
 * text and the Parcel constructor parses it back into a Uri.
 */
package com.android.wallpaper.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TypedParcelCreator;

/** A wallpaper picked from the online store, known by its download uri. */
public class NetworkWallpaperInfo implements Parcelable {
    public final Uri uri;

    public static final Parcelable.Creator<NetworkWallpaperInfo> CREATOR = new TypedParcelCreator(6);

    public NetworkWallpaperInfo(Uri uri) {
        this.uri = uri;
    }

    public NetworkWallpaperInfo(Parcel parcel) {
        // Reads the one string that writeToParcel writes, so both sides must stay in step.
        this.uri = Uri.parse(parcel.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uri.toString());
    }
}
