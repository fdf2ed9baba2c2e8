/*
 * Wraps a PackJob as a two-argument coroutine body. invoke builds a fresh copy bound to the given
 * continuation through create, then runs invokeSuspend. invokeSuspend rethrows a failed resume
 * result and returns the job's result directly, without suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Coroutine body that runs a pack job (kind 1) and returns its result. */
public final class PackWork extends SuspendLambda implements Function2<Object, Object, Object> {
    private final PackJob job;
    private final int kind;

    public PackWork(PackJob job, Continuation completion, int kind) {
        super(2, completion);
        this.job = job;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new PackWork(job, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Unit is the first resume value, which throwOnFailure lets through.
        return ((PackWork) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            return job.run();
        } catch (Exception e) {
            // Checked exceptions from the job are wrapped so they propagate unchecked through the
            // coroutine machinery.
            throw new RuntimeException(e);
        }
    }
}
