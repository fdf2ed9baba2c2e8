package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** One pending move of a list item: from where to where. */
public final class MoveRecord {
    public final RecyclerView.ViewHolder holder;
    public final int fromX;
    public final int fromY;
    public final int toX;
    public final int toY;

    /**
     * Positions are stored as passed. Nothing here checks that from and to differ.
     */
    public MoveRecord(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        this.holder = holder;
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
    }
}
