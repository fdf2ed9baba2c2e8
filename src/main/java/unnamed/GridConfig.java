package unnamed;

import android.content.Context;

/** Which launcher grid the grid section reads: the context and the grid index (0 is the default grid). */
public class GridConfig {
    public final Context context;
    public final int index;

    /**
     * index is stored as given; it is not range-checked.
     */
    public GridConfig(Context context, int index) {
        this.context = context;
        this.index = index;
    }
}
