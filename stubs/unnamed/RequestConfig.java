// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.internal.ads.zzbmp;

import java.util.ArrayList;

/** The configuration of an ad request: native template ids, the request parcel and the native ad options. */
public final class RequestConfig {
    public ArrayList nativeTemplateIds = new ArrayList();
    public zzm requestParcel;
    public zzbmp adOptions;
}
