package unnamed;

/** The ANR watchdog's listener in the activity tracker's list. */
public final class AnrActivityListener {
}
