package unnamed;

import android.view.View;

/** Turns a held press on a view into a long press when the view has no long-click handler of its own. */
public class PressHandler {
    public final View view;
    /**
     * Cleared by prepare() and set from outside this class.
     */
    public boolean longPressed;
    private final LongPressListener listener;

    public PressHandler(View view, LongPressListener listener) {
        this.view = view;
        this.listener = listener;
    }

    /** Clears the result of an earlier press. */
    public void prepare() {
        longPressed = false;
    }

    /** Whether the long press may start: the listener takes it. */
    public boolean canStart() {
        // Returns false when there is no listener or the listener declines. A null listener means
        // the long press never starts.
        return listener != null && listener.onLongPress(view);
    }

    /** Told about a long press; returns whether it handled it. */
    public interface LongPressListener {
        boolean onLongPress(View view);
    }
}
