package com.midelor.clean.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.MultiTypeCreator;

/** /proc/[pid]/cgroup: the control groups the process belongs to, one per line of the file. */
public final class Cgroup extends ProcFile {
    public static final Parcelable.Creator<Cgroup> CREATOR = new MultiTypeCreator(2);

    public final ArrayList<ControlGroup> groups;

    public Cgroup(Parcel parcel) {
        super(parcel);
        // This reads after ProcFile's path and content, matching writeToParcel. Each list entry is
        // rebuilt with ControlGroup's creator.
        this.groups = parcel.createTypedArrayList(ControlGroup.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(groups);
    }
}
