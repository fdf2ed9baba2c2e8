package unnamed;

/** Stand-in for a Play billing internal: the receiver of purchase broadcasts and its listener. */
public class ReceiverManager {
    public PurchasesListener purchasesListener;
}
