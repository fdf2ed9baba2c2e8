package unnamed;

/** Stand-in for a Play billing internal: the connection to the billing service. */
public class BillingConnection {
    public final ReceiverManager receiverManager = new ReceiverManager();
}
