/*
 * Holds one icon back choice and carries it through a Parcel. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them, so the two must change together.
 */
package com.android.customization.model.iconback;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.customization.model.decorator.IconMarkBean;

/**
 * An icon back choice: the back's title, its downloadable resource, and how icons sit on it (scale,
 * offsets, the mask scale) with its place in the list; prime backs are marked.
 */
public class IconBackOption implements Parcelable {
    public String backTitle;
    public IconMarkBean resources;
    public float scale = 1.0f;
    public float offsetX;
    public float offsetY;
    /**
     * Scale and mask scale default to 1 and the offsets to 0. index defaults to -1, which no list
     * position takes.
     */
    public float maskScale = 1.0f;
    public int index = -1;
    public boolean primeTag;

    public IconBackOption(String backTitle, IconMarkBean resources) {
        this.backTitle = backTitle;
        this.resources = resources;
    }

    public IconBackOption(Parcel parcel) {
        this.backTitle = parcel.readString();
        // The nested resources are read with IconMarkBean's class loader, to match the
        // writeParcelable call below.
        this.resources = parcel.readParcelable(IconMarkBean.class.getClassLoader());
        this.scale = parcel.readFloat();
        this.offsetX = parcel.readFloat();
        this.offsetY = parcel.readFloat();
        this.maskScale = parcel.readFloat();
        this.index = parcel.readInt();
        this.primeTag = parcel.readInt() != 0;
    }

    public void setPrimeTag(boolean primeTag) {
        this.primeTag = primeTag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(backTitle);
        dest.writeParcelable(resources, flags);
        dest.writeFloat(scale);
        dest.writeFloat(offsetX);
        dest.writeFloat(offsetY);
        dest.writeFloat(maskScale);
        dest.writeInt(index);
        // The flag travels as an int, 1 for true and 0 for false. On reading, any nonzero value
        // counts as true.
        dest.writeInt(primeTag ? 1 : 0);
    }
}
