package com.android.customization.model.mask;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** An icon mask choice: the mask name with its scale and offsets, stored as JSON (mask_name, mask_scale, mask_offsetX/Y) by the mask section. */
public class IconMaskOption implements Parcelable {
    /**
     * Gson reads and writes these keys, not the field names. Renaming a field keeps the stored
     * JSON readable, but changing a key does not.
     */
    @SerializedName("mask_name")
    public String iconMaskName;
    @SerializedName("mask_scale")
    public float scale = 1.0f;
    @SerializedName("mask_offsetX")
    public float offsetX;
    @SerializedName("mask_offsetY")
    public float offsetY;

    public IconMaskOption() {
    }

    /**
     * Values are read in the same order writeToParcel writes them: name, scale, offsetX, offsetY.
     */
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
