package unnamed;

/** Stand-in for an ads SDK internal (the ads SDK is not served): the extra details of a logged ad event; NONE carries none. */
public final class EventDetails {
    public static final EventDetails NONE = new EventDetails();
}
