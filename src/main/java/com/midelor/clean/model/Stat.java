/*
 * Extends ProcFile's parcel layout with the fields array, written after the path and content. The
 * constructor therefore reads the array only after super(parcel) has consumed those two strings.
 */
package com.midelor.clean.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreatorDispatch;

/** /proc/[pid]/stat: the process status fields, kept as the file's space-separated fields. */
public final class Stat extends ProcFile {
    public static final Parcelable.Creator<Stat> CREATOR = new ParcelCreatorDispatch(21);

    public final String[] fields;

    public Stat(Parcel parcel) {
        super(parcel);
        // A null fields array written by writeStringArray comes back here as null.
        this.fields = parcel.createStringArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringArray(fields);
    }
}
