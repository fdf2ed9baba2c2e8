/*
 * Applies the picked clock style: it hides the progress view, stores the style name as the widget
 * type under the clock view's widget id, switches the clock view to that style, and then refreshes
 * the style list so its selection mark moves.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torrovex.launcher.widget.custom.ColorWidgetBean$Companion;
import com.torrovex.launcher.widget.custom.SamsungClockView;
import com.torrovex.launcher.widget.custom.SamsungClockWidgetBean;
import com.torrovex.launcher.widget.custom.SamsungClockWidgetBottomDialogFragment;
import com.welrovan.oreo.R;

/**
 * Applies a chosen widget style on the UI thread; kind 9, the clock style sheet: hides the spinner,
 * saves the style as the widget's type, shows it and moves the tick.
 */
public final class UiUpdateRunnable implements Runnable {
    private final View progress;
    private final SamsungClockWidgetBean bean;
    private final SamsungClockWidgetBottomDialogFragment fragment;
    private final int kind;

    public UiUpdateRunnable(View progress, SamsungClockWidgetBean bean, SamsungClockWidgetBottomDialogFragment fragment, int kind) {
        this.progress = progress;
        this.bean = bean;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 9 does anything. Any other kind returns without touching the progress view.
        if (kind != 9) {
            return;
        }
        progress.setVisibility(View.GONE);
        Context context = fragment.getContext();
        // The spinner is hidden before this check, so it goes away even when the fragment has no
        // context. Without a context, nothing is saved or shown.
        if (context == null) {
            return;
        }
        SamsungClockView clockView = fragment.getSamsungClockView();
        ColorWidgetBean$Companion.setWidgetType(context, clockView.widgetId, bean.getName());
        clockView.updateType(bean.getName());
        View root = fragment.getView();
        // The list is found by id under the fragment's view. A missing view, list or adapter skips
        // only the refresh, and the style is already saved by then.
        RecyclerView rv = root == null ? null : root.findViewById(R.id.rv);
        if (rv != null && rv.getAdapter() != null) {
            rv.getAdapter().notifyDataSetChanged();
        }
    }
}
