// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.internal.ads.zzbmp;

/** A remote RTB mediation adapter. */
public interface RemoteRtbAdapter {
    void setAdUnitKey(String adUnitKey) throws RemoteException;

    void loadNativeAd(String bidResponse, String params, zzm requestParcel, WrappedContext context, RtbLoadCallback loadCallback,
            RemoteAdapterCallback callback) throws RemoteException;

    void loadNativeAdWithOptions(String bidResponse, String params, zzm requestParcel, WrappedContext context,
            RtbLoadCallback loadCallback, RemoteAdapterCallback callback, zzbmp adOptions) throws RemoteException;
}
