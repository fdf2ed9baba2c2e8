package unnamed;

/** Stand-in for an ads SDK internal (the ads SDK is not served): a factory (a provider that makes its object) in the r86 ad graph. */
public interface vt7 extends au7 {
}
