// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import com.google.android.gms.internal.ads.zzbvq;
import com.google.common.base.Function;

/** Retries a failed request for the calling app (uid); the stand-in SDK has no response for it (null). */
public final class CallingUidFallback implements Function {
    public final SignalQueue queue;
    public final zzbvq request;
    public final int callingUid;
    public final int kind;

    public CallingUidFallback(SignalQueue queue, zzbvq request, int callingUid, int kind) {
        this.queue = queue;
        this.request = request;
        this.callingUid = callingUid;
        this.kind = kind;
    }

    @Override
    public Object apply(Object failure) {
        return null;
    }
}
