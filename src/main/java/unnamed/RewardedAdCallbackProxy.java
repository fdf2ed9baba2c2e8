/*
 * Forwards ad events from the stub callback interface to the Google Mobile Ads callbacks assigned
 * to its two public fields. Full-screen content events go to the FullScreenContentCallback. A
 * reward goes to the OnUserEarnedRewardListener, wrapped in an ActivityCallback.
 */
package unnamed;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.internal.client.zze;

public final class RewardedAdCallbackProxy extends RewardedAdCallbackStub {

    public FullScreenContentCallback fullScreenContentCallback;

    public OnUserEarnedRewardListener onUserEarnedRewardListener;

    public RewardedAdCallbackProxy() {}

    @Override
    public void onAdClicked() {
        // Either field may be unset, so every forward checks for null, and an event with no
        // callback assigned is dropped.
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdClicked();
        }
    }

    @Override
    public void onAdDismissed() {
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdDismissedFullScreenContent();
        }
    }

    @Override
    public void onAdFailedToShow(zze errorProxy) {
        if (fullScreenContentCallback != null) {
            // The callback receives the result of errorProxy.zza(), not the proxy itself.
            fullScreenContentCallback.onAdFailedToShowFullScreenContent(errorProxy.zza());
        }
    }

    @Override
    public void onAdImpression() {
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdImpression();
        }
    }

    @Override
    public void onAdShowed() {
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdShowedFullScreenContent();
        }
    }

    @Override
    public void onAdEvent(int events) {}

    @Override
    public void onRewardEarned(RewardItemProxy rewardItemProxy) {
        if (onUserEarnedRewardListener != null) {
            onUserEarnedRewardListener.onUserEarnedReward(
                    new ActivityCallback(28, rewardItemProxy));
        }
    }
}
