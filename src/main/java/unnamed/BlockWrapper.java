/*
 * Wraps a coroutine block so that calling it forwards the scope and continuation to the inner
 * block and returns whatever that block returns.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Coroutine block that hands the scope on to a wrapped block. */
public final class BlockWrapper implements Function2<Object, Continuation<? super Unit>, Object> {
    public final Function2 block;
    public final Continuation continuation;
    public final int kind;

    public BlockWrapper(Function2 block, Continuation continuation, int kind) {
        this.block = block;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        // Passes on the continuation given to this call, not the stored one.
        return block.invoke(scope, continuation);
    }
}
