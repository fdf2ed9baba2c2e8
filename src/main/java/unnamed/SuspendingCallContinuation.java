/*
 * Saves the state of a suspended SuspendFunctionHost.runSuspending call. The spilled fields keep
 * its values across a suspension. invokeSuspend stores the resumed result, sets the top bit of
 * label, and calls runSuspending again with this continuation and a null argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation extends ContinuationImpl {
    public SuspendFunctionHost spilledHost;
    public CallArgument spilledArgument;
    public CallState spilledState;
    public Object result;
    public int label;
    public final SuspendFunctionHost receiver;

    public SuspendingCallContinuation(SuspendFunctionHost owner, Continuation continuation) {
        super(continuation);
        this.receiver = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendFunctionHost.runSuspending(this.receiver, null, this);
    }
}
