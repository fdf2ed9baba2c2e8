package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Kind 3 (target a ViewAdapter over the color section): refreshes the color section after its
 * options loaded, as DelayedAction id 4 does; kind 22 (target a focused view): shows the keyboard
 * for it.
 */
public final class PostedTask implements Runnable {
    public final int kind;
    public final Object target;

    public PostedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 3) {
            // Delegates to DelayedAction id 4, so both paths share one refresh step.
            new DelayedAction(4, target).run();
        } else {
            // Any kind other than 3 is treated as the keyboard case, so the target must be a View.
            View view = (View) target;
            InputMethodManager imm = view.getContext().getSystemService(InputMethodManager.class);
            if (imm != null) {
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }
}
