package unnamed;

/** Stand-in for an ads SDK internal (the ads SDK is not served): the view module given to the r86 ad graph. */
public class yh6 {
}
