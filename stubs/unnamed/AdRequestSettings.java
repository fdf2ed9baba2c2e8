// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import com.google.android.gms.ads.internal.client.zzm;

/** The privacy settings of an ad request: the request parcel they come from. */
public class AdRequestSettings {
    public zzm adRequest;
}
