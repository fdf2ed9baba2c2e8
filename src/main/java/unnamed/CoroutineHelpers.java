package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** Runs a coroutine block to its end on the calling thread (kotlinx runBlocking, without Java's checked exception). */
public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    /** Blocks until the block has run in the given context and returns its result. */
    public static Object blockingCall(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers further up can still see it.
            Thread.currentThread().interrupt();
            // Rethrown unchecked so that callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
