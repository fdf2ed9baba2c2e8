package unnamed;

/** Stands in for an ads SDK request failure (the ads SDK is not served). */
public class eq6 extends Exception {
}
