package unnamed;

/** An event passed to the screens registered with ListAccessor. */
public final class BusEvent {
}
