/*
 * Carries the icon shadow settings through a Parcel. The Parcel constructor reads name, radius,
 * dx, dy and colour back in the same order writeToParcel writes them.
 */
package com.android.customization.model.shadow;

import android.os.Parcel;
import android.os.Parcelable;

/** The icon shadow setting (shadow name, blur radius, offset and colour), stored as JSON. */
public class IconShadowOption implements Parcelable {
    public String name;
    public float radius;
    public float dx;
    public float dy;
    /**
     * The colour is a packed colour int, written and read as a single int.
     */
    public int color;

    public IconShadowOption() {
    }

    public IconShadowOption(Parcel in) {
        this.name = in.readString();
        this.radius = in.readFloat();
        this.dx = in.readFloat();
        this.dy = in.readFloat();
        this.color = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeFloat(radius);
        dest.writeFloat(dx);
        dest.writeFloat(dy);
        dest.writeInt(color);
    }
}
