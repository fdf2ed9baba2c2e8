/*
 * Describes one widget placement and parcels it as four strings followed by four ints.
 * LauncherResetConfig embeds these records directly, so this field order is also part of its
 * parcel format.
 */
package com.android.customization.picker.data.config;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreatorDispatch;

/** A widget a launcher reset places: its provider, labels, cell and span. */
public final class WidgetConfig implements Parcelable {
    public static final Parcelable.Creator<WidgetConfig> CREATOR = new ParcelCreatorDispatch(25);

    public final String packageName;
    public final String className;
    public final String label;
    public final String category;
    public final int cellX;
    public final int cellY;
    public final int spanX;
    public final int spanY;

    public WidgetConfig(String packageName, String className, String label, String category,
            int cellX, int cellY, int spanX, int spanY) {
        this.packageName = packageName;
        this.className = className;
        this.label = label;
        this.category = category;
        this.cellX = cellX;
        this.cellY = cellY;
        this.spanX = spanX;
        this.spanY = spanY;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The strings go first, then cellX, cellY, spanX and spanY as ints. A Parcel carries no
        // field names, so a reader must take the values in exactly this order.
        dest.writeString(packageName);
        dest.writeString(className);
        dest.writeString(label);
        dest.writeString(category);
        dest.writeInt(cellX);
        dest.writeInt(cellY);
        dest.writeInt(spanX);
        dest.writeInt(spanY);
    }
}
