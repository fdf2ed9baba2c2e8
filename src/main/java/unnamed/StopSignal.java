package unnamed;

import java.util.concurrent.CancellationException;

/** Compose's LeftCompositionCancellationException (package-private there): cancels a remembered scope that left the composition. */
public final class StopSignal extends CancellationException {
    public StopSignal() {
        // As a CancellationException, coroutines treat it as cancellation rather than failure.
        super("The coroutine scope left the composition");
    }
}
