package unnamed;

import com.google.android.gms.ads.mediation.MediationAppOpenAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;

/** Stands in for an ads SDK mediation adapter wrapper (the ads SDK is not served): its interstitial (s) and app open (u) ads. */
public class bz5 {
    public MediationInterstitialAd s;
    public MediationAppOpenAd u;
}
