package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

/** The disposable effect of a pointer input (kind 11): on dispose it clears the state. */
public final class InputBlock implements Function1 {
    public final int kind;
    public final MutableState state;
    public final InputKey key;

    public InputBlock(int kind, MutableState state, InputKey key) {
        this.kind = kind;
        this.state = state;
        this.key = key;
    }

    @Override
    public Object invoke(Object effectScope) {
        MutableState state = this.state;
        // Disposing resets the state to null. The effect scope and kind are not read.
        return (DisposableEffectResult) () -> state.setValue(null);
    }
}
