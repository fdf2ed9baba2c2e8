/*
 * Rebuilds one cgroup entry from a Parcel. The constructor reads id, subsystems and group in
 * exactly the order writeToParcel writes them. Reordering only one side shifts every later field,
 * and Cgroup's typed list depends on this CREATOR.
 */
package com.midelor.clean.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreatorDispatch;

/** One line of /proc/[pid]/cgroup: hierarchy id, subsystems and group path. */
public final class ControlGroup implements Parcelable {
    public static final Parcelable.Creator<ControlGroup> CREATOR = new ParcelCreatorDispatch(5);

    public final int id;
    public final String subsystems;
    public final String group;

    public ControlGroup(Parcel parcel) {
        // The int comes first, so a reader that starts with a string would misread every field.
        this.id = parcel.readInt();
        this.subsystems = parcel.readString();
        this.group = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(subsystems);
        dest.writeString(group);
    }
}
