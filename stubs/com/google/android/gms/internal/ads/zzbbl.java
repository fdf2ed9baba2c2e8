package com.google.android.gms.internal.ads;

import android.os.ParcelFileDescriptor;

/** Stands in for an ads SDK cache entry (a file descriptor with its flags and length); the ads SDK is not served. */
public class zzbbl {
    public final ParcelFileDescriptor zza;
    public final boolean zzb;
    public final boolean zzc;
    public final long zzd;
    public final boolean zze;

    public zzbbl(ParcelFileDescriptor parcelFileDescriptor, boolean firstFlag, boolean secondFlag, long length, boolean thirdFlag) {
        this.zza = parcelFileDescriptor;
        this.zzb = firstFlag;
        this.zzc = secondFlag;
        this.zzd = length;
        this.zze = thirdFlag;
    }
}
