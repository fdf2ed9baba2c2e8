package unnamed;

/** Stands in for an ads SDK click source (the ads SDK is not served). */
public class ze6 {
}
