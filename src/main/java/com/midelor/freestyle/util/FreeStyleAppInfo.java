package com.midelor.freestyle.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.midelor.compat.ComponentKey;

import unnamed.ParcelCreatorDispatch;

/** An app placed in the free-style layout: its slot index and component key. */
public class FreeStyleAppInfo implements Parcelable {
    public static final Parcelable.Creator<FreeStyleAppInfo> CREATOR = new ParcelCreatorDispatch(7);

    public int index;
    public ComponentKey componentKey;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The index is written first, then the key, and any reader must keep this order.
        // writeParcelable records the key's class, and it accepts null.
        dest.writeInt(index);
        dest.writeParcelable(componentKey, flags);
    }
}
