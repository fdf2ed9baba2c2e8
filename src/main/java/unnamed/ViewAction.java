package unnamed;

import android.view.View;

/** An action done on a view. */
public interface ViewAction {
    /**
     * Performs the click on the view given, not on a stored one.
     */
    void performAccessibilityClick(View view);
}
