/*
 * A consumer that casts each object it receives to CustomizationSection and has it write its state
 * into the one shared bundle. A non-section input throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;
import java.util.function.Consumer;

/** Saves each customization section's state into the bundle. */
public final class StateSaver implements Consumer<Object> {
    public final Bundle outState;

    public StateSaver(Bundle outState) {
        this.outState = outState;
    }

    @Override
    public void accept(Object section) {
        ((CustomizationSection) section).onSaveInstanceState(outState);
    }
}
