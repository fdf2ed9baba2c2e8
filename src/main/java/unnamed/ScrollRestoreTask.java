package unnamed;

import android.os.Bundle;

/**
 * Restores a DialogLauncher page from a saved bundle: the scroll position ("SCROLL_POSITION_Y")
 * and each section's state.
 */
public final class ScrollRestoreTask implements Runnable {
    public final DialogLauncher fragment;
    public final Bundle savedState;

    public ScrollRestoreTask(DialogLauncher fragment, Bundle savedState) {
        this.fragment = fragment;
        this.savedState = savedState;
    }

    @Override
    public void run() {
        if (fragment.scrollContainer != null) {
            // A missing key scrolls to the top (0).
            fragment.scrollContainer.scrollTo(0, savedState.getInt("SCROLL_POSITION_Y", 0));
        }
        // Every entry must be a CustomizationSection, or the cast throws.
        for (Object section : fragment.sections) {
            ((CustomizationSection) section).restoreInstanceState(savedState);
        }
    }
}
