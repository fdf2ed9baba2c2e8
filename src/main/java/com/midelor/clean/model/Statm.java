/*
 * Adds a string array to ProcFile's parcel layout. The array follows the path and content, so it
 * must be read after super(parcel), in the same order that writeToParcel writes it.
 */
package com.midelor.clean.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MultiTypeCreator;

/** /proc/[pid]/statm: the process's memory page counts, kept as the file's space-separated fields. */
public final class Statm extends ProcFile {
    public static final Parcelable.Creator<Statm> CREATOR = new MultiTypeCreator(12);

    public final String[] fields;

    public Statm(Parcel parcel) {
        super(parcel);
        // An array written as null is read back as null.
        this.fields = parcel.createStringArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringArray(fields);
    }
}
