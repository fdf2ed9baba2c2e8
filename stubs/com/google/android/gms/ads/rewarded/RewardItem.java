package com.google.android.gms.ads.rewarded;

/** Stands in for the ads SDK's reward item (the ads SDK is not served): its type and amount. */
public interface RewardItem {
    String getType();

    int getAmount();
}
