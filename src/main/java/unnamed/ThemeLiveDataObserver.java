/*
 * Reacts to LiveData values in one of two ways, chosen by kind. Kind 1 passes a SpanSize to
 * ComposeWidgetWrapView.updateSpan. Any other kind treats owner as a ThemeDownloadActivity and the
 * value as an Integer download progress that drives its download button.
 */
package unnamed;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.torrovex.launcher.widget.custom.ComposeWidgetWrapView;
import com.welrovan.oreo.R;
import com.welrovan.theme.store.ThemeDownloadActivity;

/**
 * Observer whose kind picks the owner: 1 a compose widget taking its new span, 4 the theme detail
 * screen following the download progress.
 */
public final class ThemeLiveDataObserver implements Observer<Object> {
    public final int kind;
    public final Object owner;

    public ThemeLiveDataObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 1) {
            ComposeWidgetWrapView.updateSpan((ComposeWidgetWrapView) owner, (SpanSize) value);
            return;
        }
        ThemeDownloadActivity activity = (ThemeDownloadActivity) owner;
        int progress = (Integer) value;
        // Negative progress means failure: the button returns to state 0 and a network error toast
        // is shown. A value of 100 or more sets state 2. For example, 42 sets state 1 and shows
        // progress 42.
        if (progress < 0) {
            activity.downloadButton.setState(0);
            ToastUtils.makeText(activity, R.string.network_error, Toast.LENGTH_SHORT).show();
        } else if (progress >= 100) {
            activity.downloadButton.setState(2);
        } else {
            activity.downloadButton.setState(1);
            activity.downloadButton.setProgress(progress);
        }
    }
}
