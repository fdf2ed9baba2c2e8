/*
 * Carries the icon stroke settings through a Parcel. The Parcel constructor must read name, width
 * and colour in the order writeToParcel writes them, or the values land in the wrong fields.
 */
package com.android.customization.model.stroke;

import android.os.Parcel;
import android.os.Parcelable;

/** The icon stroke setting (stroke name, width and color), stored as JSON under "icon_stroke_name". */
public class IconStrokeOption implements Parcelable {
    public String name;
    public float width;
    public int color;

    public IconStrokeOption() {
    }

    public IconStrokeOption(Parcel in) {
        this.name = in.readString();
        this.width = in.readFloat();
        this.color = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeFloat(width);
        dest.writeInt(color);
    }
}
