/*
 * Keeps an image wallpaper's placeholder colour and content uri. It parcels the colour first and
 * then the uri in its string form.
 */
package com.android.wallpaper.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreatorDispatch;

/** A wallpaper picked from an image on the device, kept by its content uri. */
public class ImageWallpaperInfo implements Parcelable {
    public static final Parcelable.Creator<ImageWallpaperInfo> CREATOR = new ParcelCreatorDispatch(11);

    public int placeholderColor;
    public final Uri uri;

    public ImageWallpaperInfo(Parcel parcel) {
        this.placeholderColor = parcel.readInt();
        // The uri is rebuilt from the string that writeToParcel wrote, so it comes back with the
        // same text it was sent with.
        this.uri = Uri.parse(parcel.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(placeholderColor);
        dest.writeString(uri.toString());
    }
}
