package com.android.customization.model.decorator;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/** An icon decorator choice: a decoration drawn over the icons, with its scale and offsets, stored as JSON. */
public class IconDecOption implements Parcelable {
    public String name;
    public float scale = 1.0f;
    public float offsetX;
    public float offsetY;

    public IconDecOption() {
    }

    /** One saved decorator option; missing keys keep the defaults. */
    public IconDecOption(JSONObject json) {
        // When a key is absent, name stays null, scale is 1.0 (no scaling) and the offsets are 0.
        this.name = json.optString("name", null);
        this.scale = (float) json.optDouble("scale", 1.0);
        this.offsetX = (float) json.optDouble("offsetX", 0.0);
        this.offsetY = (float) json.optDouble("offsetY", 0.0);
    }

    public IconDecOption(Parcel in) {
        // Values are read in the same order writeToParcel writes them: name, scale, offsetX,
        // offsetY.
        this.name = in.readString();
        this.scale = in.readFloat();
        this.offsetX = in.readFloat();
        this.offsetY = in.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeFloat(scale);
        dest.writeFloat(offsetX);
        dest.writeFloat(offsetY);
    }
}
