package unnamed;

/** Stand-in for an ads SDK internal (the ads SDK is not served): the ad options given to the r86 ad graph. */
public class j07 {
}
