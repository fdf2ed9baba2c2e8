package com.welrovan.theme.store.livewallpaper.space;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

import unnamed.WallpaperGame;

/**
 * Live wallpaper that hosts the space WallpaperGame and keeps a static running flag, set once
 * the controller is handed over and cleared on destroy.
 */
public class SpaceWallpaperServices extends AndroidLiveWallpaperService {

    public static boolean running = false;

    @Override
    public void onCreateApplication() {
        AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
        cfg.useAccelerometer = true;
        cfg.useCompass = true;
        cfg.useGyroscope = false;
        cfg.getTouchEventsForLiveWallpaper = true;
        WallpaperGame backgroundObj = new WallpaperGame();
        // The controller gets this service before it is passed on, so it can reach the service
        // from the start.
        backgroundObj.services = this;
        initialize(backgroundObj, cfg);
        running = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        running = false;
    }
}
