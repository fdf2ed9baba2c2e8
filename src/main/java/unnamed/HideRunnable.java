package unnamed;

import android.view.View;

import com.torrovex.launcher.graphics.LauncherPreviewRenderer;
import com.torrovex.launcher.welcomeguide.WallpaperSelectFragment;
import com.welrovan.dailywallpaper.DailyWallpaperActivity;

/**
 * Small main-thread tasks that hide or release something, chosen by kind: 6 ends a failed daily
 * wallpaper refresh, 13 releases a launcher preview's context, 24 checks the wallpaper copy again.
 */
public final class HideRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public HideRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6: {
                // Kind 6 expects a DelegatingHolder2 wrapping the activity; any other target
                // throws ClassCastException.
                DailyWallpaperActivity activity = (DailyWallpaperActivity) ((DelegatingHolder2) target).delegate;
                // The refresh failed: the spinner gives way to the refresh button again.
                activity.refreshing = false;
                activity.refreshProgress.setVisibility(View.INVISIBLE);
                activity.refreshImage.setVisibility(View.VISIBLE);
                return;
            }
            // Kind 13 expects the preview context itself as its target.
            case 13:
                ((LauncherPreviewRenderer.PreviewContext) target).onDestroy();
                return;
            // Kind 24 passes the fragment to the static updater.
            case 24:
                WallpaperSelectFragment.updateProgress((WallpaperSelectFragment) target);
                return;
            // Unknown kinds do nothing, so a wrong kind fails silently.
            default:
                return;
        }
    }
}
