package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The coroutine block started for a drag node's event channel; it ends without handling events. */
public final class LaunchCollector implements Function2 {
    public final SafeStateHolder holder;
    public final Continuation completion;

    public LaunchCollector(SafeStateHolder holder, Continuation completion) {
        this.holder = holder;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Finishes at once with Unit and never suspends, so no event from the channel is handled.
        return Unit.INSTANCE;
    }
}
