/*
 * Supplies the pending-state text for a CompleterFuture. It reads the Completer through the
 * future's weak reference and reports its tag, or a notice once that Completer is gone.
 */
package unnamed;

public final class CompleterPendingDescription extends AbstractCompleter {
    public final CompleterFuture completer;

    public CompleterPendingDescription(CompleterFuture completerToExtend) {
        completer = completerToExtend;
    }

    @Override
    public final String pendingToString() {
        Completer completer = (Completer) this.completer.owner.get();
        if (completer == null) {
            return "Completer object has been garbage collected, future will fail soon";
        } else {
            return "tag=[" + completer.tag + "]";
        }
    }
}
