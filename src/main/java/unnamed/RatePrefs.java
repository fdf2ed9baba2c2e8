package unnamed;

/** When the user was last sent to rate the app, in milliseconds since the epoch (0: never). */
public final class RatePrefs {
    /**
     * Static, so it goes back to 0 whenever the process restarts.
     */
    public static long lastRateTime;

    private RatePrefs() {
    }
}
