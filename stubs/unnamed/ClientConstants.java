package unnamed;

/** Stand-in for a Play billing internal: its log tag. */
public final class ClientConstants {
    public static final String TAG = "BillingClient";

    private ClientConstants() {
    }
}
