package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * A view hosting composed content; it remembers the last motion event so that a hover or move
 * can be replayed after a relayout.
 */
public class ComposeHostView extends View {
    public MotionEvent previousMotionEvent;
    public long relayoutTime;
    public boolean hoverExitReceived;
    /** The semantics of the composed content; the root node is set once the content is composed. */
    public final SemanticsRoot semanticsOwner = new SemanticsRoot();

    /** Holds the root of the semantics tree. */
    public static final class SemanticsRoot {
        public SemanticNode rootNode;

        public SemanticNode getRootNode() {
            return rootNode;
        }
    }

    public ComposeHostView(Context context) {
        super(context);
    }

    /** Dispatches a copy of the event with the given action at the given time. */
    public void sendSimulatedEvent(MotionEvent event, int action, long eventTime, boolean forceHover) {
        // A copy is dispatched so the stored original event stays unchanged.
        MotionEvent simulated = MotionEvent.obtain(event);
        simulated.setAction(action);
        simulated.setLocation(event.getX(), event.getY());
        // Hover moves, or any action when forceHover is set, take the generic motion path.
        // Everything else is dispatched as touch.
        if (action == MotionEvent.ACTION_HOVER_MOVE || forceHover) {
            dispatchGenericMotionEvent(simulated);
        } else {
            dispatchTouchEvent(simulated);
        }
        // The copy must not be used after this, because the pool may hand it out again.
        simulated.recycle();
    }

    public SemanticsRoot getSemanticsOwner() {
        return semanticsOwner;
    }

    /** Measures and lays out again at the current size, so that pending changes are applied. */
    public void measureAndLayout(boolean sendPointerUpdate) {
        // EXACTLY specs at the current width and height keep the size, so only pending content
        // changes take effect. sendPointerUpdate is not read.
        measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
        layout(getLeft(), getTop(), getRight(), getBottom());
    }

    /** Dispatches the event again: hover events as generic motion, others as touch. */
    public void sendMotionEvent(MotionEvent event) {
        // Pointer actions from ACTION_HOVER_MOVE up, which include scroll and button actions, go
        // as generic motion. Touch actions are lower.
        if (event.isFromSource(android.view.InputDevice.SOURCE_CLASS_POINTER) && event.getActionMasked() >= MotionEvent.ACTION_HOVER_MOVE) {
            dispatchGenericMotionEvent(event);
        } else {
            dispatchTouchEvent(event);
        }
    }
}
