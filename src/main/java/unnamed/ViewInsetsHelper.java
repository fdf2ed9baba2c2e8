package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewInsetsHelper {

    public static void setOnApplyWindowInsetsListener(View view, final InsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) ->
                listener.onApplyWindowInsets(v, new WindowInsetsWrapper(insets)).impl.insets);
    }
}
