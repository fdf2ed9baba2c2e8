package unnamed;

import android.content.DialogInterface;
import android.os.AsyncTask;

import com.welrovan.theme.store.WallpaperCropperActivity;

/**
 * The "set wallpaper on" list of the cropper screen (kind 1): entry 0 sets the home screen, 1 the
 * lock screen, 2 both.
 */
public final class WallpaperChoiceListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ActionClickListener owner;

    public WallpaperChoiceListener(int kind, ActionClickListener owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The owner's target must be the cropper activity, or the cast throws.
        WallpaperCropperActivity activity = (WallpaperCropperActivity) owner.target;
        // WallpaperManager.FLAG_SYSTEM is 1 and FLAG_LOCK is 2.
        int flags = which == 0 ? 1 : which == 1 ? 2 : 3;
        // Any entry past 1 gives 3, both screens. The pool executor keeps the stream work off the
        // main thread.
        new WallpaperTask(activity, activity, flags).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        dialog.dismiss();
    }
}
