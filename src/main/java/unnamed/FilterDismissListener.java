package unnamed;

import android.widget.PopupWindow;

import com.welrovan.theme.store.NewThemeTabActivity;

/** Forgets the popup's selection indexes once the filter popup closes; the chosen filters stay. */
public final class FilterDismissListener implements PopupWindow.OnDismissListener {
    public final NewThemeTabActivity activity;

    public FilterDismissListener(NewThemeTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // Clears only the pending picks so the next popup opens without them; the chosen filters
        // are untouched.
        activity.selectedStyle = null;
        activity.selectedShape = null;
        activity.selectedColor = null;
        activity.selectedLife = null;
    }
}
