// Stand-in for com.google.android.gms.ads.nativead.NativeAd of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package com.google.android.gms.ads.nativead;

import java.util.List;

/** A native ad; only its AdChoices info type is used. */
public abstract class NativeAd {
    /** The AdChoices text and images of a native ad. */
    public abstract static class AdChoicesInfo {
        public abstract List getImages();

        public abstract CharSequence getText();
    }
}
