package unnamed;

/** Stand-in for an ads SDK internal (the ads SDK is not served): hears a loaded app install native ad. */
public interface InstallAdListener {
}
