package com.android.customization.model.decorator;

import android.os.Parcel;
import android.os.Parcelable;

/** Resource description of a downloadable icon decoration (icon back / themed icon): its urls. */
public class IconMarkBean implements Parcelable {
    public String previewUrl;
    public String resUrl;

    public IconMarkBean() {
    }

    public IconMarkBean(Parcel parcel) {
        // Values are read in the order writeToParcel writes them, and either url may be null.
        this.previewUrl = parcel.readString();
        this.resUrl = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(previewUrl);
        dest.writeString(resUrl);
    }
}
