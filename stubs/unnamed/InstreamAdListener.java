package unnamed;

/** Stand-in for an ads SDK internal (the ads SDK is not served): hears a loaded instream ad. */
public interface InstreamAdListener {
}
