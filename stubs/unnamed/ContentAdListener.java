package unnamed;

/** Stand-in for an ads SDK internal (the ads SDK is not served): hears a loaded content native ad. */
public interface ContentAdListener {
}
