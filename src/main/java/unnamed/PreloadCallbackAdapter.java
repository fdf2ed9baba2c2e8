/*
 * Forwards preload events from the ads SDK to a PreloadCallbackV2, each tagged with the given
 * string: failures carry a LoadAdError, successful preloads a ResponseInfo, and exhaustion has no
 * payload.
 */
package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.internal.client.zzcg;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzea;
import com.google.android.gms.ads.preload.PreloadCallbackV2;
import com.google.android.gms.ads.preload.zzb;

public final class PreloadCallbackAdapter extends zzcg {
    public final PreloadCallbackV2 callback;

    public PreloadCallbackAdapter(zzb zzbVar, PreloadCallbackV2 preloadCallbackV2) {
        this.callback = preloadCallbackV2;
    }

    @Override
    public final void zze(String str, zze zzeVar) {
        // The internal error object is converted to the public LoadAdError before forwarding.
        LoadAdError error = zzeVar.zzb();
        this.callback.onAdFailedToPreload(str, error);
    }

    @Override
    public final void zzf(String str, zzea zzeaVar) {
        this.callback.onAdPreloaded(str, ResponseInfo.zza(zzeaVar));
    }

    @Override
    public final void zzg(String str) {
        this.callback.onAdsExhausted(str);
    }
}
