/*
 * Ties one MediaPlayer to the wallpaper surface. Creating the surface starts the saved video,
 * destroying it releases the player, and visibility changes start or pause it. startVideo and
 * release share the player field, which is null until a video starts and after every release.
 */
package unnamed;

import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;

import com.welrovan.theme.store.livewallpaper.videowallpaper.VideoWallpaperService;

import java.io.File;

/** Wallpaper engine that plays the saved video muted and in a loop while the wallpaper is visible. */
public final class VideoWallpaperEngine extends WallpaperService.Engine {
    public final VideoWallpaperService service;
    public MediaPlayer player;
    public SurfaceHolder surfaceHolder;

    public VideoWallpaperEngine(VideoWallpaperService service) {
        // Engine is an inner class of WallpaperService, so its constructor must be called on the
        // enclosing service.
        service.super();
        this.service = service;
    }

    @Override
    public void onSurfaceCreated(SurfaceHolder holder) {
        super.onSurfaceCreated(holder);
        surfaceHolder = holder;
        startVideo();
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        super.onSurfaceDestroyed(holder);
        // Clearing the holder makes any later startVideo return early instead of drawing to a dead
        // surface.
        surfaceHolder = null;
        release();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // Without a player (no saved video, missing file or failed start), visibility changes are
        // ignored.
        if (player == null) {
            return;
        }
        if (visible) {
            player.start();
        } else {
            player.pause();
        }
    }

    /** Plays the saved video again from the start, e.g. after a new one was chosen. */
    public void startVideo() {
        // Releasing first keeps two players from sharing one surface when a new video is chosen.
        release();
        String path = Assertions.getVideoPath(service);
        // Playback needs a live surface, a non-empty path and an existing file. Otherwise the
        // engine stays without a player.
        if (surfaceHolder == null || TextUtils.isEmpty(path) || !new File(path).exists()) {
            return;
        }
        try {
            player = new MediaPlayer();
            player.setSurface(surfaceHolder.getSurface());
            player.setDataSource(path);
            player.setLooping(true);
            player.setVolume(0f, 0f);
            player.prepare();
            player.start();
        } catch (Exception e) {
            Log.e("VideoWallpaperEngine", "cannot play " + path, e);
            // After a failure the player is released and nulled, so visibility changes skip it.
            release();
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
