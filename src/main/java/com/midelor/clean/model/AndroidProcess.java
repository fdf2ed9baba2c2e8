/*
 * The Parcel constructor and writeToParcel must keep the same field order, because subclasses such
 * as AndroidAppProcess read and write their extra fields right after these two.
 */
package com.midelor.clean.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreatorDispatch;

/** A running process: its name and pid; parcels as name then pid. */
public class AndroidProcess implements Parcelable {
    public static final Parcelable.Creator<AndroidProcess> CREATOR = new ParcelCreatorDispatch(2);

    public final String name;
    public final int pid;

    public AndroidProcess(Parcel parcel) {
        this.name = parcel.readString();
        this.pid = parcel.readInt();
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(pid);
    }
}
