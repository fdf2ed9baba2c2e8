// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

/** The binder side of the rewarded ad callback: the events the ad service reports. */
public abstract class RewardedAdCallbackStub {
    public abstract void onAdClicked();

    public abstract void onAdDismissed();

    public abstract void onAdFailedToShow(zze errorProxy);

    public abstract void onAdImpression();

    public abstract void onAdShowed();

    public abstract void onAdEvent(int events);

    public abstract void onRewardEarned(RewardItemProxy rewardItemProxy);
}
