/*
 * Bundles the layout for a launcher reset so it can travel in a Parcel. writeToParcel writes the
 * widgets first, then the gravity, dock flag, column count and time.
 */
package com.android.customization.picker.data.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.ParcelCreatorDispatch;

/** The layout a launcher reset applies: widgets, layout gravity, dock flag, column count and time stamp. */
public final class LauncherResetConfig implements Parcelable {
    public static final Parcelable.Creator<LauncherResetConfig> CREATOR = new ParcelCreatorDispatch(13);

    public final ArrayList<WidgetConfig> widgets;
    public final LayoutGravity gravity;
    public final boolean showDock;
    public final int columns;
    public final long time;

    public LauncherResetConfig(ArrayList<WidgetConfig> widgets, LayoutGravity gravity, boolean showDock,
            int columns, long time) {
        this.widgets = widgets;
        this.gravity = gravity;
        this.showDock = showDock;
        this.columns = columns;
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The count comes first so that a reader knows how many widget records follow. Each widget
        // is written inline with no class name, so a reader has to rebuild each one as a
        // WidgetConfig. widgets must not be null.
        dest.writeInt(widgets.size());
        for (WidgetConfig widget : widgets) {
            widget.writeToParcel(dest, flags);
        }
        // Gravity travels by its constant name, so renaming a LayoutGravity constant breaks the
        // reading of parcels written before the rename.
        dest.writeString(gravity.name());
        dest.writeInt(showDock ? 1 : 0);
        dest.writeInt(columns);
        dest.writeLong(time);
    }
}
