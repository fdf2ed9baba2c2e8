// Stand-in for a class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package com.google.android.gms.ads;

/** The ad request configuration; only its publisher personalization states. */
public class RequestConfiguration {

    /** Whether the publisher allows personalized ads. */
    public enum PublisherPrivacyPersonalizationState {
        DEFAULT(0),
        ENABLED(1),
        DISABLED(2);

        private final int value;

        PublisherPrivacyPersonalizationState(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
