package unnamed;

// Stands in for a listener type inside the Play billing library (not served by any registry).
/** The billing library's purchases listener held by {@link BillingTestingChecker}. */
public interface BillingListener {
}
