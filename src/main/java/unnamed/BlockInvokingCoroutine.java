/*
 * Coroutine frame that calls a two-argument block once, with the stored continuation as first
 * argument and itself as continuation, then hands back whatever value it is resumed with.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

public final class BlockInvokingCoroutine extends ContinuationImpl {
    public final Function2 block;
    public final Continuation context;
    public int label;

    public BlockInvokingCoroutine(Continuation completion, CoroutineContext executionContext, Function2 block, Continuation context) {
        super(completion, executionContext);
        this.block = block;
        this.context = context;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int state = this.label;
        // The label is advanced before the call, so a later resumption enters the state-1 branch
        // instead of calling the block again.
        if (state == 0) {
            this.label = 1;
            ResultKt.throwOnFailure(result);
            Function2 block = this.block;
            Continuation receiver = this.context;
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
            // If the block suspends, its suspension marker is returned straight up the chain.
            return block.invoke(receiver, this);
        } else if (state != 1) {
            // Any label past 1 means this frame was already resumed once.
            Checks.illegalState("This coroutine had already completed");
            return null;
        } else {
            this.label = 2;
            ResultKt.throwOnFailure(result);
            return result;
        }
    }
}
