/*
 * Passes a mediation adapter's load results on to a MediationAdapterListener, with index choosing
 * banner handling at 0 and native handling otherwise. On success the loaded view or native mapper
 * is stored on the owning wrapper, the listener is notified, and a forwarder wrapping the listener
 * is returned. On failure the error is logged and reported to the listener in three forms.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.NativeAdMapper;

/**
 * An implementation of the {@link MediationAdLoadCallback} interface.
 */
public final class MediationLoadCallback implements MediationAdLoadCallback {
    /**
     * 0 selects the banner path in onSuccess and any other value the native path. Both onFailure
     * overloads behave the same for every value apart from the log wording.
     */
    public final int index;
    public final MediationAdapterListener callbackHolder;
    public final MediationAdapterWrapper owner;


    public MediationLoadCallback(MediationAdapterWrapper owner, MediationAdapterListener callbackHolder, int index) {
        this.index = index;
        this.callbackHolder = callbackHolder;
        this.owner = owner;
    }

    @Override
    public final Object onSuccess(Object input) {
        switch (index) {
            case 0:
                MediationAdapterListener listener = callbackHolder;
                MediationBannerAd mediationBannerAd = (MediationBannerAd) input;
                try {
                    // The view is stored on the owner before the listener hears of the load, and
                    // the forwarder is returned even when notifying the listener throws
                    // RemoteException.
                    owner.bannerView = mediationBannerAd.getView();
                    listener.zzo();
                } catch (RemoteException e) {
                    zzo.zzh("", e);
                }
                return new MediationEventForwarder(listener, 0);
            default:
                MediationAdapterListener listener2 = callbackHolder;
                NativeAdMapper mediationNativeAd = (NativeAdMapper) input;
                try {
                    // Same order as the banner path: the native mapper is stored first, then the
                    // listener is notified.
                    owner.nativeAdMapper = mediationNativeAd;
                    listener2.zzo();
                } catch (RemoteException e) {
                    zzo.zzh("", e);
                }

                return new MediationEventForwarder(listener2, 0);
        }
    }

    @Override
    public final void onFailure(AdError adError) {
        switch (index) {
            case 0:
                try {
                    // The three listener calls run in this order; a RemoteException from one skips
                    // the ones after it and is only logged.
                    zzo.zze(owner.adapter.getClass().getCanonicalName() + "failed to loaded mediation ad: ErrorCode = " + adError.getCode() + ". ErrorMessage = " + adError.getMessage() + ". ErrorDomain = " + adError.getDomain());
                    callbackHolder.onAdFailedWithError(adError.zza());
                    callbackHolder.onAdFailedWithMessage(adError.getCode(), adError.getMessage());
                    callbackHolder.onAdFailedWithCode(adError.getCode());
                } catch (RemoteException e) {
                    zzo.zzh("", e);
                }
                return;
            default:
                try {
                    zzo.zze(owner.adapter.getClass().getCanonicalName() + "failed to load mediation ad: ErrorCode = " + adError.getCode() + ". ErrorMessage = " + adError.getMessage() + ". ErrorDomain = " + adError.getDomain());
                    callbackHolder.onAdFailedWithError(adError.zza());
                    callbackHolder.onAdFailedWithMessage(adError.getCode(), adError.getMessage());
                    callbackHolder.onAdFailedWithCode(adError.getCode());
                } catch (RemoteException e) {
                    zzo.zzh("", e);
                }
                return;
        }
    }

    @Override
    public final void onFailure(String s) {
        switch (index) {
            case 0:
                // A bare message becomes an AdError with code 0 and domain undefined, then goes
                // through the AdError overload.
                onFailure(new AdError(0, s, "undefined"));
                return;
            default:
                onFailure(new AdError(0, s, "undefined"));
                return;
        }
    }
}
