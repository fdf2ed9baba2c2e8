package unnamed;

import android.content.Context;

import com.torrovex.launcher.welcomeguide.WallpaperSelectFragment;

/**
 * Kind 7: prepares the welcome guide's wallpapers. The guide's built-in wallpaper is a bundled
 * drawable, so there is nothing to copy: the copy is marked finished, which ends the wallpaper
 * page's loading spinner.
 */
public final class ContextAction implements Runnable {
    public final Context context;
    public final int kind;

    public ContextAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Locks the shared array so that the wallpaper page reads the flag consistently. kind is
        // not checked here.
        synchronized (WallpaperSelectFragment.wallpaperCopyState) {
            WallpaperSelectFragment.wallpaperCopyState[0] = true;
        }
    }
}
