/*
 * Glide target for the theme detail screen. The loaded drawable becomes the background of the
 * activity's root view, and the placeholder replaces it when Glide clears the load.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welrovan.theme.store.ThemeDownloadActivity;

/** Takes the theme's first preview, loaded small, as the blurred-looking background of the detail screen (kind 0). */
public final class ThemeImageListener extends CustomTarget<Drawable> {
    public final ThemeDownloadActivity activity;
    public final int kind;

    public ThemeImageListener(ThemeDownloadActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        // The root view may not exist yet, or any longer; then the drawable is dropped.
        if (activity.mRootView != null) {
            activity.mRootView.setBackground(resource);
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // The old drawable must be swapped out here, because Glide may reuse its bitmap once the
        // load is cleared.
        if (activity.mRootView != null) {
            activity.mRootView.setBackground(placeholder);
        }
    }
}
