/*
 * Async step that starts a signal load and maps its result on an executor. Before the load, it
 * sets the boolean "ls" to true in the response's D bundle when both exist. Kind 0 runs after a
 * LoadResult, loads through the holder's source provider and maps with SignalsMapper. Any other
 * kind runs after a Throwable, calls loadAfterFailure and maps with FailureMapper.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbvq;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class LsFlaggedFunction implements AsyncTransformer {
    public final int kind;
    public final Object payload;
    public final zzbvq adResponse;
    public final int requestId;

    /**
     * Argument order differs from field order: the third argument is the request id and the fourth
     * is the kind.
     */
    public LsFlaggedFunction(Object object, zzbvq response, int i, int i2) {
        this.kind = i2;
        this.payload = object;
        this.adResponse = response;
        this.requestId = i;
    }

    @Override
    public final ListenableFuture zza(Object payload) {
        int kind = this.kind;
        int requestId = this.requestId;
        zzbvq adResponse = this.adResponse;
        Object object = this.payload;
        switch (kind) {
            case 0:
                SignalLoaderHolder holder = (SignalLoaderHolder) object;
                LoadResult result = (LoadResult) payload;
                // The flag is written before load is called, so the source sees it. A null
                // response or bundle only skips the write; the load still runs with that response.
                if (adResponse != null) {
                    Bundle bundle = adResponse.D;
                    if (bundle != null) {
                        bundle.putBoolean("ls", true);
                    }
                }
                return Futures.transform(((SignalSource) ((AdProvider) holder.sourceProvider).zzb()).load(adResponse, requestId), new SignalsMapper(5, adResponse), (Executor) holder.executor);
            default:
                SignalLoader loader = (SignalLoader) object;
                Throwable th = (Throwable) payload;
                if (adResponse != null) {
                    Bundle bundle2 = adResponse.D;
                    if (bundle2 != null) {
                        bundle2.putBoolean("ls", true);
                    }
                }
                return Futures.transform(((SignalSource) loader.sourceProvider.zzb()).loadAfterFailure(adResponse, requestId), new FailureMapper(adResponse, 0), loader.executor);
        }
    }
}
