package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Stands in for an ads SDK request description (the ads SDK is not served); read from a parcel it keeps none of the fields. */
public class zzfeq implements Parcelable {
    public static final Parcelable.Creator<zzfeq> CREATOR = new Parcelable.Creator<zzfeq>() {
        @Override
        public zzfeq createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            parcel.setDataPosition(end);
            return new zzfeq();
        }

        @Override
        public zzfeq[] newArray(int size) {
            return new zzfeq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
