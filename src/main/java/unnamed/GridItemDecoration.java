/*
 * Adds equal spacing, scaled by screen density, around each grid item, except items that span
 * every column.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** Spaces the grid's items by 4 dp on each side; rows that span the whole grid (headers) get none. */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    public final ArrayList items;
    public final GridLayoutManager layoutManager;

    public GridItemDecoration(ArrayList items, GridLayoutManager layoutManager) {
        this.items = items;
        this.layoutManager = layoutManager;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Positions outside items, such as -1 for a view with no adapter position, leave the
        // offsets unchanged.
        if (position < 0 || position >= items.size()) {
            return;
        }
        int spanCount = layoutManager.getSpanCount();
        // An item whose span size reaches the span count fills a whole row, so it gets no spacing.
        if (layoutManager.getSpanSizeLookup().getSpanSize(position) >= spanCount) {
            return;
        }
        // 4 dp is turned into pixels and rounded; at density 2.75 that is 11 px on each side.
        int space = Math.round(4 * view.getResources().getDisplayMetrics().density);
        outRect.set(space, space, space, space);
    }
}
