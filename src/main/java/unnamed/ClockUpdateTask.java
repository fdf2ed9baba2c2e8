/*
 * A Runnable that applies one of two static LiuDigtalClock update methods to a stored clock,
 * chosen by the mode given at construction.
 */
package unnamed;

import com.weather.widget.LiuDigtalClock;

public final class ClockUpdateTask implements Runnable {
    public final LiuDigtalClock clock;
    public final int mode;

    public ClockUpdateTask(LiuDigtalClock liuDigtalClock, int i) {
        this.mode = i;
        this.clock = liuDigtalClock;
    }

    @Override
    public final void run() {
        int i = this.mode;
        LiuDigtalClock liuDigtalClock = this.clock;
        // Mode 0 calls updateTime; every other mode, not only 1, calls updateDisplay.
        switch (i) {
            case 0:
                LiuDigtalClock.updateTime(liuDigtalClock);
                return;
            default:
                LiuDigtalClock.updateDisplay(liuDigtalClock);
                return;
        }
    }
}
