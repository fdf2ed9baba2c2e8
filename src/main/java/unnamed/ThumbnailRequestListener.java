/*
 * Glide request listener for the video preview's thumbnail. Whether loading succeeds or fails, it
 * closes the activity's progress dialog if that dialog is showing.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.welrovan.theme.store.livewallpaper.videowallpaper.VideoPreviewActivity;

/** Closes the video preview's loading dialog when the thumbnail has loaded or failed. */
public final class ThumbnailRequestListener implements RequestListener<Drawable> {
    public final VideoPreviewActivity activity;
    public final int kind;

    public ThumbnailRequestListener(VideoPreviewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * The null and isShowing checks let either callback run on a dialog that is missing or already
     * closed without throwing.
     */
    private void dismiss() {
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        dismiss();
        // Returning false lets Glide carry on with its normal handling, so the target still
        // receives the image or the error drawable.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        dismiss();
        return false;
    }
}
