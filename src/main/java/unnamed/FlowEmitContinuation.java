package unnamed;

public final class FlowEmitContinuation extends SuspendContinuation {
    public int label;
    public final ValueEmitter flow;
    public Object result;

    public FlowEmitContinuation(ValueEmitter emitter, ResultItem resultItem) {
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
