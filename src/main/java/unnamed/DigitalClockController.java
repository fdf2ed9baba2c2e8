package unnamed;

import com.weather.widget.LiuDigtalClock;

/** Sets a digital clock's text colour from the wallpaper colour under it. */
public final class DigitalClockController {
    public final LiuDigtalClock clock;

    public DigitalClockController(LiuDigtalClock clock) {
        // The clock reference is fixed for the controller's lifetime.
        this.clock = clock;
    }
}
