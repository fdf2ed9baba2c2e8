// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import com.google.android.gms.internal.ads.zzbvq;
import com.google.common.base.Function;

/** Maps what a signal load after a failure gave for an ad response; without the ads SDK it makes nothing. */
public class FailureMapper implements Function {
    public final zzbvq adResponse;
    public final int kind;

    public FailureMapper(zzbvq adResponse, int kind) {
        this.adResponse = adResponse;
        this.kind = kind;
    }

    @Override
    public Object apply(Object loaded) {
        return null;
    }
}
