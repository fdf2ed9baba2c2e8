package unnamed;

import com.weather.widget.LiuDigtalClock;

/** Broadcast listener of a clock widget; broadcasts are handed to its owning clock. */
public final class ClockBroadcastListener implements BroadcastListener {
    /**
     * The clock that this listener hands broadcasts to.
     */
    public final LiuDigtalClock owner;

    public ClockBroadcastListener(LiuDigtalClock owner) {
        this.owner = owner;
    }
}
