// Stand-in for the Google Mobile Ads SDK's VersionInfoParcel (the ads SDK is not served); the app shows no ads.
package com.google.android.gms.ads.internal.util.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** The ads SDK version a request carries: the buddy APK and client jar versions. */
public class VersionInfoParcel implements Parcelable {
    public static final Parcelable.Creator<VersionInfoParcel> CREATOR = new Parcelable.Creator<VersionInfoParcel>() {
        @Override
        public VersionInfoParcel createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int buddyApkVersion = 0;
            int clientJarVersion = 0;
            boolean isClientJar = false;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 3:
                        buddyApkVersion = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 4:
                        clientJarVersion = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 5:
                        isClientJar = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new VersionInfoParcel(buddyApkVersion, clientJarVersion, isClientJar);
        }

        @Override
        public VersionInfoParcel[] newArray(int size) {
            return new VersionInfoParcel[size];
        }
    };

    public final int buddyApkVersion;
    public final int clientJarVersion;
    public final boolean isClientJar;

    public VersionInfoParcel(int buddyApkVersion, int clientJarVersion, boolean isClientJar) {
        this.buddyApkVersion = buddyApkVersion;
        this.clientJarVersion = clientJarVersion;
        this.isClientJar = isClientJar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Unlike the SDK class, which also parcels a version string, this stub writes only fields
        // 3 to 5.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 3, buddyApkVersion);
        SafeParcelWriter.writeInt(dest, 4, clientJarVersion);
        SafeParcelWriter.writeBoolean(dest, 5, isClientJar);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
