/*
 * A live wallpaper service that gives the system a VideoWallpaperEngine and, while alive, listens
 * for the change_video broadcast through ChangeVideoReceiver. The static running flag is true from
 * onCreate until onDestroy. onDestroy releases the engine kept from the last onCreateEngine call.
 */
package com.welrovan.theme.store.livewallpaper.videowallpaper;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.service.wallpaper.WallpaperService;

import androidx.core.content.ContextCompat;

import unnamed.VideoWallpaperEngine;
import unnamed.ChangeVideoReceiver;

public class VideoWallpaperService extends WallpaperService {

    public final VideoWallpaperService service = this;
    public static boolean running;
    /**
     * Holds only the newest engine. Each onCreateEngine call replaces it, so onDestroy releases
     * just that one.
     */
    public VideoWallpaperEngine engine;
    public final ChangeVideoReceiver changeReceiver = new ChangeVideoReceiver(3, this);

    /**
     * Opens the system live-wallpaper chooser with this service preselected. Any failure to start
     * it is printed and swallowed.
     */
    public static void openWallpaperPicker(Context context) {
        try {
            Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    new ComponentName(context, VideoWallpaperService.class));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter("change_video");
        ContextCompat.registerReceiver(this, changeReceiver, filter, 4);
        running = true;
    }

    @Override
    public Engine onCreateEngine() {
        engine = new VideoWallpaperEngine(this);
        return engine;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (engine != null)
            engine.release();
        running = false;
    }
}
