package unnamed;

import android.app.Activity;

/**
 * The part of an activity's compat delegate that batches panel menu invalidations: the features
 * to invalidate are collected and handled in one posted pass.
 */
public class CompatDelegateImpl {
    public final Activity activity;
    public int invalidatePanelMenuFeatures;
    /**
     * True while a pass is posted, so further invalidations join that pass.
     */
    public boolean invalidatePanelMenuPosted;

    public CompatDelegateImpl(Activity activity) {
        this.activity = activity;
    }

    /** Rebuilds the menu of the panel: 0 is the options panel, 108 the support action bar. */
    public void doInvalidatePanelMenu(int featureId) {
        // Other feature ids are ignored here.
        if (featureId == 0 || featureId == 108) {
            activity.invalidateOptionsMenu();
        }
    }
}
