package unnamed;

import android.graphics.Point;

/** Hears a size or position. */
public interface PointListener {
    /**
     * The Point carries either a size or a position, depending on the caller.
     */
    void onPoint(Point point);
}
