package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Kind 1: pads a list above the navigation bar, so its last row can scroll clear of it. */
public final class RecyclerPaddingListener implements OnApplyWindowInsetsListener {
    public final int kind;
    public final Object target;

    public RecyclerPaddingListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Only the bottom padding follows the bar inset; the other sides keep their current
        // padding. The insets are returned unconsumed, so views below still receive them.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bars.bottom);
        return insets;
    }
}
