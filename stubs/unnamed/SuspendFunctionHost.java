// Stand-in for the bundled library class whose suspend functions SuspendingCallContinuation and ProcessInputContinuation re-enter; their bodies are not in the sources, so they do nothing.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Owner of the suspend functions runSuspending and processInput; both complete at once with Unit. */
public final class SuspendFunctionHost {
    private SuspendFunctionHost() {
    }

    /** Runs the suspending call for host; does nothing and completes. */
    public static Object runSuspending(SuspendFunctionHost host, Object arg, Continuation continuation) {
        return Unit.INSTANCE;
    }

    /** Processes the input for host; does nothing and completes. */
    public static Object processInput(SuspendFunctionHost host, Object arg, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
