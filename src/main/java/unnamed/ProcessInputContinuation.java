/*
 * Holds the saved state of a suspended SuspendFunctionHost.processInput call and resumes that
 * call.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessInputContinuation extends ContinuationImpl {
    public Object result;
    public SuspendFunctionHost suspendHost;
    public final SuspendFunctionHost owner;
    public ProcessingContext context;
    public int label;

    public ProcessInputContinuation(SuspendFunctionHost suspendFunctionHost, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = suspendFunctionHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps the lower bits, so 1 becomes 0x80000001, before
        // processInput is re-entered with this continuation.
        this.label |= 0x80000000;
        return SuspendFunctionHost.processInput(this.owner, null, this);
    }
}
