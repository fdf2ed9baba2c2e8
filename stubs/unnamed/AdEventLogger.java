package unnamed;

/** Stand-in for an ads SDK internal (the ads SDK is not served): the ad event logger; no ad telemetry is sent, so logging does nothing. */
public class AdEventLogger {
    public void logEvent(int eventType, int level, EventDetails details) {
    }
}
