/*
 * Background WorkManager job that applies a random wallpaper when the daily change is enabled. It
 * fails when the feature is off or the wallpaper could not be applied, and succeeds otherwise.
 */
package com.welrovan.dailywallpaper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import unnamed.DailyWallpaperManager;

public class DailyWallpaperWorker extends Worker {
    public DailyWallpaperWorker(@NonNull Context c, @NonNull WorkerParameters p) {
        super(c, p);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Uses the application context, since a worker has no activity of its own.
        DailyWallpaperManager manager = DailyWallpaperManager.getInstance(getApplicationContext());
        if (!manager.isDailyEnabled())
            return Result.failure();

        // applyRandomWallpaper returns true once the wallpaper is set; otherwise the run fails.
        if (!manager.applyRandomWallpaper())
            return Result.failure();

        return Result.success();
    }
}
