// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.rewarded.RewardItem;

/** The remote reward item of a rewarded ad, read through its type and amount. */
public interface RewardItemProxy extends IInterface, RewardItem {
}
