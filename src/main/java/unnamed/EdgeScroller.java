package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The scroll step of a drag at the list's edge: it grows with how far the item is out (relative to
 * its size) and with how long the drag has been at the edge (full speed after 2 s).
 */
public class EdgeScroller {
    private static final int MAX_STEP_DP = 20;

    public int scrollDistance(RecyclerView recyclerView, int itemSize, int overflow, long elapsedMillis) {
        int maxStep = (int) (MAX_STEP_DP * recyclerView.getResources().getDisplayMetrics().density);
        float outRatio = Math.min(1.0f, Math.abs(overflow) * 1.0f / Math.max(1, itemSize));
        float timeRatio = Math.min(1.0f, elapsedMillis / 2000.0f);
        // Cubic in how far the item is out, so half out gives 1/8 of maxStep; in the first 200 ms
        // the time factor is 0.1.
        int step = (int) (Math.signum(overflow) * maxStep * outRatio * outRatio * outRatio * Math.max(0.1f, timeRatio));
        if (step == 0) {
            // Never 0, so the list always moves at least one pixel; an overflow of 0 gives -1.
            return overflow > 0 ? 1 : -1;
        }
        return step;
    }
}
