package unnamed;

/** The outcome of one billing call: 0 is success, any other code a failure. */
public class BillingResult {
    public final int responseCode;

    public BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }
}
