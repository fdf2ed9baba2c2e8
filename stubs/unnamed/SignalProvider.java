package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Stands in for the ads SDK's signal source (the ads SDK is not served): a signal kind and a future of the signal. */
public interface SignalProvider {
    int zza();

    ListenableFuture zzb();
}
