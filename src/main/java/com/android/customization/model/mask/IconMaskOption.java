package com.android.customization.model.mask;

import android.os.Parcel;
import android.os.Parcelable;

/** An icon mask choice: the mask name with its scale and offsets, stored as JSON by the mask section. */
public class IconMaskOption implements Parcelable {
    public String iconMaskName;
    public float scale = 1.0f;
    public float offsetX;
    public float offsetY;

    public IconMaskOption() {
    }

    public IconMaskOption(Parcel parcel) {
        this.iconMaskName = parcel.readString();
        this.scale = parcel.readFloat();
        this.offsetX = parcel.readFloat();
        this.offsetY = parcel.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(iconMaskName);
        dest.writeFloat(scale);
        dest.writeFloat(offsetX);
        dest.writeFloat(offsetY);
    }
}
