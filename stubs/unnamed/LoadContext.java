// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzx;

import java.util.concurrent.Executor;

/** What a cached ad load needs to go on: the request, its parcel, ad unit and executor. */
public class LoadContext {
    public final LoadRequest request;
    public final LoadConfig config;
    public final zzm adRequest;
    public final String adUnitId;
    public final Executor executor;
    public final zzx sessionInfo;
    public final Object extra;

    public LoadContext(LoadRequest request, LoadConfig config, zzm adRequest, String adUnitId, Executor executor,
            zzx sessionInfo, Object extra) {
        this.request = request;
        this.config = config;
        this.adRequest = adRequest;
        this.adUnitId = adUnitId;
        this.executor = executor;
        this.sessionInfo = sessionInfo;
        this.extra = extra;
    }
}
