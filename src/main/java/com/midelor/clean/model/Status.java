package com.midelor.clean.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreatorDispatch;

/** /proc/[pid]/status: the process status file, parcelled as its path and content. */
public final class Status extends ProcFile {
    public static final Parcelable.Creator<Status> CREATOR = new ParcelCreatorDispatch(22);

    public Status(Parcel parcel) {
        // Status adds no fields; the path and content parcelled by ProcFile are all it holds.
        super(parcel);
    }
}
