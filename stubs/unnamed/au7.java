package unnamed;

/** Stand-in for an ads SDK internal (the ads SDK is not served): a provider in the r86 ad graph. */
public interface au7 {
}
