package com.android.customization.model.shape;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MultiTypeCreator;

/** An icon shape choice of the shape section, known by the shape's name. */
public class IconShapeOption implements Parcelable {
    public static final Parcelable.Creator<IconShapeOption> CREATOR = new MultiTypeCreator(5);

    public String shapeName;

    /**
     * The parcel holds only the shape name, as written by writeToParcel, and a null name stays
     * null.
     */
    public IconShapeOption(Parcel parcel) {
        this.shapeName = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shapeName);
    }
}
