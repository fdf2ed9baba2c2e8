/*
 * Check-box listener whose target is a DailyWallpaperActivity; each toggle saves the new state and
 * has the activity's wallpaper manager schedule or cancel its work.
 */
package unnamed;

import android.widget.CompoundButton;

import com.welrovan.dailywallpaper.DailyWallpaperActivity;

/** Kind 1: the daily change check box; saves daily_enabled and schedules or cancels the daily work. */
public final class CheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        DailyWallpaperManager manager = ((DailyWallpaperActivity) target).wallpaperPrefs;
        // Writes the same value under both keys in one edit, so readers of either key agree; apply
        // writes to disk in the background.
        manager.prefs.edit().putBoolean("daily_enabled", isChecked)
                .putBoolean("pref_change_wallpaper_every", isChecked).apply();
        manager.scheduleWork(isChecked);
    }
}
