package unnamed;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Auto-scroll state of a list item being dragged (TaskRunnable kind 14): the list, the dragged
 * holder, where it started and how far it moved, the edge scroller, and when edge scrolling began
 * (Long.MIN_VALUE while not scrolling).
 */
public class DragScrollHolder {
    public final RecyclerView recyclerView;
    public final EdgeScroller scroller;
    /**
     * Made once per holder, so the same runnable can be posted and removed again.
     */
    public final Runnable scrollRunnable = new TaskRunnable(14, this);
    public RecyclerView.ViewHolder selected;
    public float selectedStartX;
    public float selectedStartY;
    public float dX;
    public float dY;
    /**
     * Long.MIN_VALUE marks that no edge scroll is running yet.
     */
    public long dragScrollStartTime = Long.MIN_VALUE;
    public Rect tmpRect;
    /** Told after each scroll step so the dragged item can move to its new place. */
    public MoveListener moveListener;

    public DragScrollHolder(RecyclerView recyclerView, EdgeScroller scroller) {
        this.recyclerView = recyclerView;
        this.scroller = scroller;
    }

    /** Lets the move listener move the dragged item if the scroll brought it over another one. */
    public void moveIfNecessary(RecyclerView.ViewHolder holder) {
        // Without a listener, a scroll step moves the list but no item gets reordered.
        if (moveListener != null) {
            moveListener.onScrolledUnder(holder);
        }
    }

    /** Moves the dragged item after the list scrolled under it. */
    public interface MoveListener {
        void onScrolledUnder(RecyclerView.ViewHolder holder);
    }
}
