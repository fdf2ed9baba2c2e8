package unnamed;

import android.view.View;

import com.welrovan.dailywallpaper.DailyWallpaperActivity;

/**
 * Daily wallpaper screen clicks: mode 0 picks the online source, mode 1 changes the wallpaper now
 * (the refresh button spins until the change is done; taps during a change are ignored).
 */
public final class SourceClickListener implements View.OnClickListener {
    public final DailyWallpaperActivity activity;
    public final int mode;

    public SourceClickListener(DailyWallpaperActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        if (mode == 0) {
            activity.setSourceType("online");
            return;
        }
        // Taps are ignored while a change runs. The flag is set before the work is queued.
        if (activity.refreshing) {
            return;
        }
        activity.refreshing = true;
        activity.refreshImage.setVisibility(View.INVISIBLE);
        activity.refreshProgress.setVisibility(View.VISIBLE);
        DailyWallpaperManager manager = activity.wallpaperPrefs;
        // The change runs on the manager's executor, not on the click's thread.
        manager.executor.execute(new DispatchRunnable3(7, manager, new DelegatingHolder2(7, activity)));
    }
}
