package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Shared helper object of the given kind; as a window insets listener (kind 14) it pads the bottom
 * of its view by the navigation bar so the view's content stays above it.
 */
public class ObjectPool implements OnApplyWindowInsetsListener {
    public final int kind;
    public final long limit;
    public final Object owner;

    /**
     * Instances made with only a kind have limit 0 and no owner.
     */
    public ObjectPool(int kind) {
        this.kind = kind;
        this.limit = 0;
        this.owner = null;
    }

    public ObjectPool(long limit, Object owner) {
        // This constructor always makes kind 8.
        this.kind = 8;
        this.limit = limit;
        this.owner = owner;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        // Sets the bottom padding to the inset itself rather than adding to it, so repeated inset
        // passes do not pile up. The view's earlier bottom padding is replaced.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bars.bottom);
        return insets;
    }
}
