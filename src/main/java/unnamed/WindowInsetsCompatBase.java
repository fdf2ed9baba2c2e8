package unnamed;

import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

/** The API 28 step of the insets implementation chain (androidx core's WindowInsetsCompat.Impl28). */
public class WindowInsetsCompatBase extends StableInsetsWindowInsets {
    public WindowInsetsCompatBase(WindowInsetsCompat host, WindowInsets platformInsets) {
        // Behaves exactly as its superclass does.
        super(host, platformInsets);
    }
}
