package unnamed;

/** The set of values a ValueProcessor call works in (not read by the processors here). */
public final class ValueSet {
}
