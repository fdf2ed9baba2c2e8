package unnamed;

/** Stands in for an ads SDK cache service (the ads SDK is not served). */
public class nm5 {
}
