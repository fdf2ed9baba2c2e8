/*
 * Broadcast receiver whose target is a VideoWallpaperService; on each broadcast it receives, it
 * asks that service's current engine to start its video.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welrovan.theme.store.livewallpaper.videowallpaper.VideoWallpaperService;

/** Kind 3: on "change_video", the video wallpaper's engine plays the newly saved video. */
public final class ChangeVideoReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public ChangeVideoReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The target must be a VideoWallpaperService, or the cast throws; a null engine turns the
        // broadcast into a no-op.
        VideoWallpaperEngine engine = ((VideoWallpaperService) target).engine;
        if (engine != null) {
            engine.startVideo();
        }
    }
}
