package com.midelor.clean.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MultiTypeCreator;

/** A running app process; besides the process name and pid it records whether the app was in the foreground. */
public class AndroidAppProcess extends AndroidProcess {
    public static final Parcelable.Creator<AndroidAppProcess> CREATOR = new MultiTypeCreator(0);

    public final boolean foreground;

    public AndroidAppProcess(Parcel parcel) {
        super(parcel);
        // This reads after the base fields, in the order writeToParcel writes them. foreground is
        // one byte, and any nonzero value means true.
        this.foreground = parcel.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (foreground ? 1 : 0));
    }
}
