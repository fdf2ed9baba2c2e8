package com.welrovan.theme.store.livewallpaper.space;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

import unnamed.SpaceWallpaperController;

/**
 * Live wallpaper that hosts a SpaceWallpaperController and keeps a static running flag, set once
 * the controller is handed over and cleared on destroy.
 */
public class SpaceWallpaperServices extends AndroidLiveWallpaperService {

    public static boolean running = false;

    @Override
    public void c() {
        AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
        cfg.a = true;
        cfg.c = true;
        cfg.b = false;
        cfg.d = true;
        SpaceWallpaperController backgroundObj = new SpaceWallpaperController();
        // The controller gets this service before it is passed on, so it can reach the service
        // from the start.
        backgroundObj.service = this;
        b(backgroundObj, cfg);
        running = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        running = false;
    }
}
