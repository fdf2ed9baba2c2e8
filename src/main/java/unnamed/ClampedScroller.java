package unnamed;

/**
 * Ramps an auto-scroll speed up from the start time and down after the stop time; the value runs
 * from 0 to 1.
 */
public class ClampedScroller {
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1;
    public long deltaTime;
    public float stopValue;
    public int rampUpDuration = 500;
    public int effectiveRampDown = 500;
    public float targetVelocityY;

    public float getValueAt(long currentTime) {
        if (currentTime < startTime) {
            return 0.0f;
        }
        // A negative stopTime means the scroller has not stopped yet.
        if (stopTime < 0 || currentTime < stopTime) {
            // The ramp-up tops out at 0.5. Example: 250 ms after start with a 500 ms ramp gives
            // 0.5 * 0.5 = 0.25.
            return 0.5f * clamp((currentTime - startTime) / (float) rampUpDuration);
        }
        // After the stop, the value starts at 1 - stopValue. Example: stopValue 0.5, 250 ms into a
        // 500 ms ramp-down gives 0.5 + 0.25 = 0.75.
        return (1.0f - stopValue) + stopValue * clamp((currentTime - stopTime) / (float) effectiveRampDown);
    }

    private static float clamp(float value) {
        return Math.max(0.0f, Math.min(1.0f, value));
    }
}
