package unnamed;

import android.widget.ListView;

/** Scrolls a drop-down list while a drag holds near its top or bottom edge. */
public class ListAutoScrollHelper {
    public final DropDownListView target;
    public final ListView targetList;
    public final ClampedScroller scroller = new ClampedScroller();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public ListAutoScrollHelper(DropDownListView target) {
        this.target = target;
        // The drop-down list is itself the ListView being scrolled.
        this.targetList = target;
    }

    /** The list can still scroll the way the scroller is heading. */
    public boolean shouldAnimate() {
        float velocity = scroller.targetVelocityY;
        // Zero velocity means no scrolling; a positive one checks that the list can scroll down, a
        // negative one that it can scroll up.
        return velocity != 0 && targetList.canScrollList(velocity > 0 ? 1 : -1);
    }
}
