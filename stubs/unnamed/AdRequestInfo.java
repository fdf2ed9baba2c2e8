// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzx;

/** The parameters of one ad request, with the bundle that collects its timings. */
public class AdRequestInfo {
    public zzm adRequest;
    public String adUnitId;
    public zzx sessionInfo;
    public final Bundle timingBundle = new Bundle();
}
