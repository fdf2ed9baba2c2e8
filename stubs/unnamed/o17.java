package unnamed;

/** Stands in for an ads SDK component (the ads SDK is not served). */
public class o17 {
}
