package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.welrovan.dailywallpaper.DailyWallpaperActivity;

/**
 * Insets listener whose kind picks the view it adjusts: kind 1 pads a dialog's section container
 * above the navigation bar, kind 2 drops the daily wallpaper store image below the status bar.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final int kind;
    public final Object target;

    public InsetsListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        if (kind == 1) {
            // The dialog's section container keeps its last section above the navigation bar.
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
            // Replaces any earlier bottom padding with the navigation bar height rather than
            // adding to it.
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bars.bottom);
        } else if (kind == 2) {
            // The target must be the daily wallpaper activity. It is only read for its density.
            DailyWallpaperActivity activity = (DailyWallpaperActivity) target;
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // 16dp below the status bar.
            params.topMargin = bars.top + (int) (16 * activity.getResources().getDisplayMetrics().density + 0.5f);
            // Setting the params again makes the changed margin take effect in the next layout.
            view.setLayoutParams(params);
        }
        // The insets are passed on unconsumed, so children still receive them.
        return insets;
    }
}
