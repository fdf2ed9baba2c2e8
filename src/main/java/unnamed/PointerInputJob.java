/*
 * Keeps what a pointer input block was created with: scope, state, key, callback and completion.
 * Its invoke returns at once without touching any of them, so no pointer events are awaited.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The pointer input block of a pointer input modifier; it ends without handling pointer events. */
public final class PointerInputJob implements Function2 {
    public final CoroutineScope scope;
    public final MutableState state;
    public final InputKey key;
    public final State callback;
    public final Continuation completion;
    public final int arity;

    public PointerInputJob(CoroutineScope scope, MutableState state, InputKey key, State callback, Continuation completion, int arity) {
        this.scope = scope;
        this.state = state;
        this.key = key;
        this.callback = callback;
        this.completion = completion;
        this.arity = arity;
    }

    @Override
    public Object invoke(Object pointerInputScope, Object continuation) {
        // Returning Unit rather than the suspension marker tells the caller the block has already
        // finished.
        return Unit.INSTANCE;
    }
}
