/*
 * Wraps a Runnable as a two-argument suspend block so it can be launched as a coroutine.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Coroutine block that runs a plain Runnable in the coroutine's context. */
public final class RunnableBlock implements Function2<Object, Continuation<? super Unit>, Object> {
    public final Runnable runnable;
    public final Continuation continuation;

    public RunnableBlock(Runnable runnable, Continuation continuation) {
        this.runnable = runnable;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        // Runs synchronously and returns Unit, so the block finishes without ever suspending.
        runnable.run();
        return Unit.INSTANCE;
    }
}
