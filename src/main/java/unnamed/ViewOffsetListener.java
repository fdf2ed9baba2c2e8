/*
 * Each time insets are applied, sets the held view's top padding to the status bar inset while
 * keeping its other paddings, and returns the insets unchanged.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Pads a toolbar container by the status bar height when window insets arrive. */
public final class ViewOffsetListener implements OnApplyWindowInsetsListener {
    private final View view;

    public ViewOffsetListener(View view) {
        this.view = view;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // With a null view, the listener does nothing but still returns the insets.
        if (this.view != null) {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
            // The top padding is replaced rather than added to, so repeated inset passes don't
            // stack.
            this.view.setPadding(this.view.getPaddingLeft(), bars.top, this.view.getPaddingRight(), this.view.getPaddingBottom());
        }
        return insets;
    }
}
