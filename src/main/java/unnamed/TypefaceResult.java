package unnamed;

import androidx.compose.runtime.State;

/** A resolved font that is already a typeface (value). */
public class TypefaceResult implements State {
    public final Object value;

    public TypefaceResult(Object value) {
        this.value = value;
    }

    /**
     * Always the value given at construction; it never changes afterwards.
     */
    @Override
    public Object getValue() {
        return value;
    }
}
