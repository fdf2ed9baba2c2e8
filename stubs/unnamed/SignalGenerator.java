// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Makes one kind of ad request signal: zza is the signal type, zzb the future signal. */
public interface SignalGenerator {
    int zza();

    ListenableFuture zzb();
}
