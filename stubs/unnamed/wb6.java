package unnamed;

/** Stand-in for an ads SDK internal (the ads SDK is not served): the base of the ad-loading component r86. */
public abstract class wb6 {
}
