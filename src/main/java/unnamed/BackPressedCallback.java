package unnamed;

import androidx.activity.OnBackPressedCallback;

/** AndroidX's back-press callback under the name the launcher uses. */
public abstract class BackPressedCallback extends OnBackPressedCallback {
    public BackPressedCallback(boolean enabled) {
        // enabled decides whether the callback receives back presses from the start.
        super(enabled);
    }
}
