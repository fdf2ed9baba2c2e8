package unnamed;

import android.os.RemoteException;
import com.google.android.gms.ads.internal.client.zzbx;
import com.google.android.gms.dynamic.IObjectWrapper;

/** Stand-in for an ads SDK internal (the ads SDK is not served): told when an ad manager has loaded an ad. */
public interface AdLoadListener {
    void onAdLoaded(zzbx manager, IObjectWrapper context) throws RemoteException;
}
