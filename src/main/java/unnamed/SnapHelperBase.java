package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/** A SnapHelper that keeps the RecyclerView it is attached to (for {@link PageSmoothScroller}). */
public abstract class SnapHelperBase extends SnapHelper {
    public RecyclerView recyclerView;

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        // Super runs first, so the field is set only after attaching returns.
        super.attachToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }
}
