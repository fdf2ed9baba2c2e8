/*
 * Parcelable holder for wallpaper colors: a list of Color values, an integer-to-integer map and a
 * label. The Parcel constructor and writeToParcel must agree on one field order: marker string,
 * color count then ARGB ints, pair count then key/value ints, one int, then label.
 */
package com.midelor.material.color;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.MultiTypeCreator;

public class WallpaperColorWrap implements Parcelable {
    public static final Parcelable.Creator<WallpaperColorWrap> CREATOR = new MultiTypeCreator(13);

    public final HashMap pairs;
    public final String label;
    public final ArrayList colors;

    public WallpaperColorWrap(Parcel parcel) {
        this.colors = new ArrayList();
        this.pairs = new HashMap();
        // Consumes the leading marker string so the next read starts at the color count.
        TextUtils.equals(parcel.readString(), "WallpaperColors");

        // The count tells how many ARGB ints follow; for a count of 2, the next two ints become
        // two Color entries.
        int colorsRead = parcel.readInt();

        for(int index = 0; index < colorsRead; ++index) {
            this.colors.add(Color.valueOf(parcel.readInt()));
        }

        int pairsRead = parcel.readInt();

        for(int index = 0; index < pairsRead; ++index) {
            int key = parcel.readInt();
            int value = parcel.readInt();
            // A duplicate key keeps the later value, since put replaces the earlier one.
            this.pairs.put(key, value);
        }

        // Reads and drops the int that writeToParcel writes as 0, keeping the label read aligned.
        parcel.readInt();
        this.label = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the same order the Parcel constructor reads them.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString("WallpaperColors");

        parcel.writeInt(this.colors.size());
        for(Object color : this.colors) {
            // toArgb packs each color into one int, which the constructor turns back into a Color
            // with Color.valueOf.
            parcel.writeInt(((Color) color).toArgb());
        }

        parcel.writeInt(this.pairs.size());
        // HashMap iteration order is unspecified, but the reader rebuilds the map from key/value
        // pairs, so order does not matter.
        for(Object key : this.pairs.keySet()) {
            parcel.writeInt((Integer) key);
            parcel.writeInt((Integer) this.pairs.get(key));
        }

        parcel.writeInt(0);
        parcel.writeString(this.label);
    }
}
