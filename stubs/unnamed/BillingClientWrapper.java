package unnamed;

// Stands in for a client wrapper inside the Play billing library (not served by any registry).
/** The billing library's service client wrapper held by {@link BillingTestingChecker}. */
public class BillingClientWrapper {
}
