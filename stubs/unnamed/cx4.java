package unnamed;

/** Stand-in for an ads SDK internal (the ads SDK is not served): the client module given to the r86 ad graph. */
public class cx4 {
}
