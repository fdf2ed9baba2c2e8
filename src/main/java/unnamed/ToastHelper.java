package unnamed;

import android.content.Context;
import android.widget.Toast;

/** Builds toasts from a text and a duration (0 short, 1 long). */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static Toast makeText(Context context, int duration, CharSequence text) {
        // Argument order differs from Toast.makeText: duration comes before text here.
        return Toast.makeText(context, text, duration);
    }
}
