package unnamed;

/** Stand-in for an ads SDK internal (the ads SDK is not served): the owner of an ad request. */
public class RequestOwner {
}
