package unnamed;

/** Stand-in for a Play billing internal: the log level of the billing client (5 is WARN). */
public final class BillingLog {
    public static final int LEVEL = 5;

    private BillingLog() {
    }
}
