package unnamed;

import android.view.Choreographer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend block (a kotlin SuspendLambda of the given arity); run as it is, it fetches the Choreographer of the
 * thread it runs on. Subclasses (IconPackLoader) override create/invoke/invokeSuspend with their own blocks.
 */
public class SuspendBlock extends SuspendLambda implements Function2<Object, Object, Object>, ResultItem {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Each run gets a new block bound to the completion. Arity 2 matches invoke's two
        // arguments.
        return new SuspendBlock(2, completion);
    }

    /** The block for a new run with the given continuation. */
    public ResultItem create(Object value, ResultItem completion) {
        return new SuspendBlock(2, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Starts a fresh block, then runs its body with Unit as the resumed result.
        return ((SuspendBlock) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows a failed result before doing any work.
        kotlin.ResultKt.throwOnFailure(result);
        // getInstance is per thread and throws when the thread has no looper.
        return Choreographer.getInstance();
    }
}
