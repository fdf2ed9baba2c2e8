/*
 * Window-insets listener for DailyWallpaperActivity that fits a view against the insets of type 2,
 * in one of two ways chosen by mode. Mode 0 pads the view on the left, right and bottom, and makes
 * it 54dp tall plus the bottom inset. Any other mode leaves padding alone and sets a bottom margin
 * of 110dp plus the bottom inset. The insets are returned unchanged rather than consumed.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.welrovan.dailywallpaper.DailyWallpaperActivity;

public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {
    public final int mode;
    public final DailyWallpaperActivity activity;

    public InsetsPaddingListener(DailyWallpaperActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insetsState) {
        Insets insets;
        int i = this.mode;
        AppCompatActivity appCompatActivity = this.activity;
        switch (i) {
            case 0:
                int state = DailyWallpaperActivity.DEFAULT_MODE;
                insets = insetsState.getInsets(2);
                view.setPadding(insets.left, 0, insets.right, insets.bottom);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // dp to px with rounding: at density 2.75, 54 × 2.75 + 0.5 gives 149 px, and a 48
                // px bottom inset makes the height 197.
                layoutParams.height = (int) ((54 * appCompatActivity.getResources().getDisplayMetrics().density) + 0.5f) + insets.bottom;
                view.setLayoutParams(layoutParams);
                return insetsState;
            default:
                int state2 = DailyWallpaperActivity.DEFAULT_MODE;
                insets = insetsState.getInsets(2);
                // The view's layout params must be MarginLayoutParams, or this cast throws
                // ClassCastException.
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                marginLayoutParams.bottomMargin = (int) ((110 * appCompatActivity.getResources().getDisplayMetrics().density) + 0.5f) + insets.bottom;
                view.setLayoutParams(marginLayoutParams);
                return insetsState;
        }
    }
}
