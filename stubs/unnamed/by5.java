package unnamed;

import com.google.android.gms.ads.mediation.MediationInterscrollerAd;

/** Stands in for an ads SDK mediation adapter wrapper (the ads SDK is not served): its interscroller ad in A. */
public class by5 {
    public MediationInterscrollerAd A;
}
