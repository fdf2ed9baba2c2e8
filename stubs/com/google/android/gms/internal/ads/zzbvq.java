// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package com.google.android.gms.internal.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.List;

/** The ad request signals parcel; D holds the request bundle. Fields r to F follow the parcel's fields 1 to 16 (8 unused). */
public class zzbvq {
    public Bundle r;
    public VersionInfoParcel s;
    public ApplicationInfo t;
    public String u;
    public List<String> v;
    public PackageInfo w;
    public String x;
    public String y;
    public zzfeq z;
    public String A;
    public boolean B;
    public boolean C;
    public Bundle D;
    public Bundle E;
    public int F;

    public zzbvq() {
    }

    public zzbvq(Bundle r, VersionInfoParcel s, ApplicationInfo t, String u, List<String> v, PackageInfo w, String x,
            String y, zzfeq z, String a, boolean b, boolean c, Bundle d, Bundle e, int f) {
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = a;
        this.B = b;
        this.C = c;
        this.D = d;
        this.E = e;
        this.F = f;
    }
}
