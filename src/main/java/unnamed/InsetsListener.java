package unnamed;

import android.view.View;

/** Receives a view's window insets. */
public interface InsetsListener {
    WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets);
}
