// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package com.google.android.gms.ads.internal.client;

import android.os.IInterface;
import android.os.RemoteException;

import unnamed.AdapterFactory;
import unnamed.WrappedObject;

/** The remote ads client API; zzc makes an app-open ad manager. */
public interface zzcr extends IInterface {
    Object zzc(WrappedObject context, zzr adSize, String adUnitId, AdapterFactory adapterFactory, int clientVersion) throws RemoteException;
}
