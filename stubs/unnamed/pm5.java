package unnamed;

/** Stands in for an ads SDK cache result (the ads SDK is not served). */
public class pm5 extends i46 {
}
