package unnamed;

/** Stand-in for an ads SDK internal: completes when one adapter finished initializing. */
public class InitFuture extends CompletableResult {
}
