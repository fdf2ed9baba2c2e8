package unnamed;

/** Stand-in for an ads SDK internal (the ads SDK is not served): a request that runs when executed. */
public interface PendingRequest {
    void execute();
}
