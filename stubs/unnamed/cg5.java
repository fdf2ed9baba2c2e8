package unnamed;

/** Stand-in for an ads SDK internal (the ads SDK is not served): the settings module given to the r86 ad graph. */
public class cg5 {
}
