/*
 * Continuation used to resume a suspended emit: invokeSuspend stores the resumed value, sets the
 * sign bit of label, and calls emit again on the stored collector with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation extends ContinuationImpl {
    public int label;
    public final FlowCollector flow;
    public Object result;

    public FlowEmitContinuation(FlowCollector emitter, Continuation resultItem) {
        super(resultItem);
        this.flow = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
