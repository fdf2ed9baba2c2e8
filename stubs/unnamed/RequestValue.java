package unnamed;

/** Stand-in for an ads SDK internal (the ads SDK is not served): the value of an ad request. */
public class RequestValue {
}
