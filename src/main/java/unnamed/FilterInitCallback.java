/*
 * Waits for EmojiCompat to finish loading, then runs the view's current text through emoji
 * processing so that text entered before loading is shown with emoji spans. Weak references keep
 * this callback from holding the view or the filter alive. The work is skipped if either has been
 * collected, if the view is detached, or if the filter is no longer among the view's filters.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spannable;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

/** Re-runs a text view's text through emoji processing once EmojiCompat has loaded (for {@link InputModeFilter}). */
public final class FilterInitCallback extends EmojiCompat.InitCallback {
    private final WeakReference<TextView> viewRef;
    private final WeakReference<InputModeFilter> filterRef;

    public FilterInitCallback(TextView view, InputModeFilter filter) {
        this.viewRef = new WeakReference<>(view);
        this.filterRef = new WeakReference<>(filter);
    }

    @Override
    public void onInitialized() {
        TextView view = viewRef.get();
        InputModeFilter filter = filterRef.get();
        if (view == null || filter == null || !view.isAttachedToWindow() || !hasFilter(view, filter)) {
            return;
        }
        CharSequence text = view.getText();
        CharSequence processed = EmojiCompat.get().process(text);
        // Reference comparison: setText runs only when process hands back a different object.
        if (processed != text) {
            // The selection is read before setText because setting new text resets the cursor; it
            // is put back afterwards.
            int start = view.getSelectionStart();
            int end = view.getSelectionEnd();
            view.setText(processed);
            // getSelectionStart returns -1 when there is no selection, and in that case nothing is
            // restored.
            if (processed instanceof Spannable && start >= 0 && end >= 0) {
                android.text.Selection.setSelection((Spannable) processed, start, end);
            }
        }
    }

    private static boolean hasFilter(TextView view, InputModeFilter filter) {
        InputFilter[] filters = view.getFilters();
        if (filters == null) {
            return false;
        }
        for (InputFilter f : filters) {
            // Identity, not equals: only this exact filter instance counts.
            if (f == filter) {
                return true;
            }
        }
        return false;
    }
}
