package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/** A bound reference to a state's value property: invoking it reads the state's current value. */
public final class PropertyRef implements Function0 {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final int kind;

    public PropertyRef(Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Reads the value on every call instead of capturing it. receiver must be a State or this
        // throws ClassCastException.
        return ((State) receiver).getValue();
    }
}
