/*
 * Collects each laid-out element together with its bounds, as a pair in a list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/** Records laid-out elements together with their bounds. */
public class BoundsTracker {
    public final List<Object[]> tracked = new ArrayList<>();

    /**
     * Appends the pair and returns Unit, so it can end a Kotlin lambda.
     */
    public static Object track(BoundsTracker tracker, PositionedLayout layout, RectBounds bounds) {
        tracker.tracked.add(new Object[]{layout, bounds});
        return Unit.INSTANCE;
    }
}
