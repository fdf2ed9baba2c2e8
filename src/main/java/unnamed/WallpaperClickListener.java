package unnamed;

import android.content.Intent;
import android.view.View;

import com.welrovan.dailywallpaper.DailyWallpaperActivity;
import com.welrovan.dailywallpaper.DailyWallpaperGalleryActivity;
import com.welrovan.theme.store.KKStoreTabHostActivity;

/**
 * Daily wallpaper screen clicks: mode 0 opens the wallpaper store, 1 opens the photo gallery, 2
 * (the bottom bar) flips the daily change check box.
 */
public final class WallpaperClickListener implements View.OnClickListener {
    public final DailyWallpaperActivity activity;
    public final int mode;

    public WallpaperClickListener(DailyWallpaperActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        // Every mode other than 0 and 1 falls through to the check box toggle, not only 2.
        switch (mode) {
            case 0:
                KKStoreTabHostActivity.launch(activity, "WALLPAPER", false);
                break;
            case 1:
                activity.startActivity(new Intent(activity, DailyWallpaperGalleryActivity.class));
                break;
            default:
                // toggle flips the state through setChecked, so the box's change listener runs
                // just as it does for a tap.
                activity.bottomCheckBox.toggle();
                break;
        }
    }
}
