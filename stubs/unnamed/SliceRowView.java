package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.slice.SliceItem;

/**
 * Stands in for androidx.slice's row view (the slice library is not served): a slice row with an
 * action button and a spinner shown while the action is loading.
 */
public class SliceRowView extends FrameLayout {
    public RowAction rowAction;
    public boolean actionLoading;
    public View actionSpinner;

    public SliceRowView(Context context) {
        super(context);
    }

    /** Shows the spinner only while the action is loading. */
    public void updateActionSpinner() {
        if (actionSpinner != null) {
            actionSpinner.setVisibility(actionLoading ? VISIBLE : GONE);
        }
    }

    /** The row's action and the slice item that carries it. */
    public static class RowAction {
        public SliceItem actionItem;
    }
}
