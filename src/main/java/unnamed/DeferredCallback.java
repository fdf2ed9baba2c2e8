/*
 * A Runnable that holds a target and a boolean and, when run, uses kind to decide how to apply the
 * boolean. It can push the value into a state flow, hide a settings button, post one of two
 * runnables to the UI thread, or report success or error to a callback. The two constructors
 * differ only in argument order and take kind last.
 */
package unnamed;

import android.app.Activity;

import com.android.customization.model.color.ColorPickerModel;
import com.welrovan.dailywallpaper.DailyWallpaperActivity;

public final class DeferredCallback implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean value;

    public DeferredCallback(Object target, boolean value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        boolean value = this.value;
        // Each case casts target to a different type, so kind must match the target's type or run
        // throws ClassCastException.
        switch (kind) {
            case 0:
                ((ColorPickerModel) ((ViewModelHolder) ((BindingHolder) target).target).delegate).colorState.getFlow().setValue(value);
                return;
            case 1:
                DailyWallpaperActivity dailyWallpaperActivity = (DailyWallpaperActivity) target;
                if (!value) {
                    // 4 is View.INVISIBLE, so the hidden button keeps its layout space.
                    dailyWallpaperActivity.settingsButton.setVisibility(4);
                    return;
                } else {
                    int mode = DailyWallpaperActivity.DEFAULT_MODE;
                    return;
                }
            case 2:
                DelegatingHolder2 delegatingHolder2 = (DelegatingHolder2) target;
                Activity dailyWallpaperActivity2 = (DailyWallpaperActivity) delegatingHolder2.delegate;
                // True posts ThemeTaskRunnable and false posts HideRunnable, both through
                // runOnUiThread, so the work runs on the UI thread whichever thread runs this.
                if (value) {
                    dailyWallpaperActivity2.runOnUiThread(new ThemeTaskRunnable(6, delegatingHolder2));
                    return;
                } else {
                    dailyWallpaperActivity2.runOnUiThread(new HideRunnable(6, delegatingHolder2));
                    return;
                }
            case 3:
                ((TaskHolder) ((DelegatingHolder2) target).delegate).state.getFlow().setValue(value);
                return;
            case 4:
                ((ModelViewModel) ((BindingHolder) target).target).state.getFlow().setValue(value);
                return;
            // Any kind outside 0 to 4 lands here; false reports an error with a null argument.
            default:
                ResultCallback2 resultCallback = (ResultCallback2) target;
                if (value) {
                    resultCallback.onSuccess();
                    return;
                } else {
                    resultCallback.onError(null);
                    return;
                }
        }
    }

    public DeferredCallback(boolean value, Object target, int kind) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }
}
