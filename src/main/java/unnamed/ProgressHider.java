package unnamed;

import android.view.View;

import com.torrovex.ad.billing.PrimeActivity;

/**
 * Timeout task of the prime screen: kind 0 hides the price progress bars when the prices did not
 * load in time, kind 1 closes the loading dialog of a purchase that did not answer.
 */
public final class ProgressHider implements Runnable {
    private final PrimeActivity activity;
    private final int kind;

    public ProgressHider(PrimeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 1 only closes the dialog. Every other kind hides the progress bars.
        if (kind == 1) {
            activity.dismissLoadingDialog();
            return;
        }
        // Either bar may be null, and each one is hidden on its own.
        if (activity.yearSubProgress != null) {
            activity.yearSubProgress.setVisibility(View.GONE);
        }
        if (activity.oneTimeBuyProgress != null) {
            activity.oneTimeBuyProgress.setVisibility(View.GONE);
        }
    }
}
