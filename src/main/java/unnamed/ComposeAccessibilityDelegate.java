package unnamed;

import android.view.accessibility.AccessibilityEvent;

/**
 * Accessibility of a composed view: after layout it tells accessibility services that the view's
 * content may have changed (ThemeTaskRunnable type 1 runs the check).
 */
public class ComposeAccessibilityDelegate {
    public final ComposeHostView view;
    public boolean checkingForSemanticsChanges;

    public ComposeAccessibilityDelegate(ComposeHostView view) {
        this.view = view;
    }

    public void checkForSemanticsChanges() {
        // A detached view has no window to deliver the event to, so the check does nothing then.
        if (view.isAttachedToWindow()) {
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        }
    }
}
