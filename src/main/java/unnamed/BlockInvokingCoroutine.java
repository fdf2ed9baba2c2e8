package unnamed;

public final class BlockInvokingCoroutine extends ContinuationBase {
    public final BinaryFunction block;
    public final ResultItem context;
    public int label;

    public BlockInvokingCoroutine(ResultItem completion, ExecutionContext executionContext, BinaryFunction block, ResultItem context) {
        super(completion, executionContext);
        this.block = block;
        this.context = context;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Label 0 runs the block once; label 1 means it resumed after suspending, so the resumed
        // value is the result; anything else means a second resume.
        int state = this.label;
        if (state == 0) {
            this.label = 1;
            RuntimeChecks.throwOnFailure(result);
            BinaryFunction block = this.block;
            ResultItem receiver = this.context;
            // The block must take two arguments, receiver and continuation.
            RuntimeChecks.checkFunctionArity(2, block);
            // May return a suspend marker; the next resume lands in the label 1 branch.
            return block.invoke(receiver, this);
        } else if (state != 1) {
            CoroutineErrors.illegalState("This coroutine had already completed");
            return null;
        } else {
            this.label = 2;
            RuntimeChecks.throwOnFailure(result);
            return result;
        }
    }
}
