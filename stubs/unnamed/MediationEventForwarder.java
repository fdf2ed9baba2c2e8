// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** Forwards the events of a loaded mediation ad (of the given kind) to the adapter listener. */
public final class MediationEventForwarder {
    public final MediationAdapterListener listener;
    public final int kind;

    public MediationEventForwarder(MediationAdapterListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }
}
