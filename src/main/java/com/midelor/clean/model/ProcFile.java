package com.midelor.clean.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

import unnamed.MultiTypeCreator;

/** A file under /proc together with the text it held when it was read; parcels as its path and content. */
public class ProcFile extends File implements Parcelable {
    public static final Parcelable.Creator<ProcFile> CREATOR = new MultiTypeCreator(11);

    public final String content;

    public ProcFile(Parcel parcel) {
        // The path must come first because the File constructor needs it. writeToParcel writes the
        // absolute path, so a relative path comes back absolute.
        super(parcel.readString());
        this.content = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getAbsolutePath());
        dest.writeString(content);
    }
}
