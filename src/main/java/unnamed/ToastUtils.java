package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.Toast;

import androidx.core.graphics.ColorUtils;

import java.util.Locale;

/** Builds the app's toasts; also scales a colour's alpha for drawing and logs queued tasks. */
public final class ToastUtils {

    /** The ad SDK singleton factory that R8 merged under this name; it makes nothing here. */
    public static final BindingProvider INSTANCE = () -> null;

    private ToastUtils() {
    }

    public static Toast makeText(Context context, int resId, int duration) {
        return Toast.makeText(context, resId, duration);
    }

    public static Toast makeToast(Context context, int duration, String text) {
        return Toast.makeText(context, text, duration);
    }

    /** The colour with its alpha multiplied by alpha / 255. */
    public static int withAlpha(int color, int alpha) {
        // Scales rather than replaces the alpha: colour alpha 128 with alpha 128 gives 64 (16384 /
        // 255, rounded down); alpha 255 keeps 128.
        return ColorUtils.setAlphaComponent(color, Color.alpha(color) * alpha / 255);
    }

    /** Logs a step of a queued task, with the queue's info. */
    public static void trace(Object task, Object info, String message) {
        // The message is padded to 22 characters so the task parts line up in the log.
        Log.d("TaskRunner", info + " " + String.format(Locale.US, "%-22s", message) + ": " + task);
    }

    /** A duration in nanoseconds as a short text in s, ms or µs, right-aligned to 6 characters. */
    public static String formatElapsed(long nanos) {
        String text;
        // Each unit rounds half away from zero; switching at 999,500 keeps a rounded 1000 from
        // showing, e.g. 999,499 ns gives 999 µs and 1,499,999 ns gives 1 ms.
        if (nanos <= -999_500_000L) {
            text = (nanos - 500_000_000L) / 1_000_000_000L + " s ";
        } else if (nanos <= -999_500L) {
            text = (nanos - 500_000L) / 1_000_000L + " ms";
        } else if (nanos <= 0L) {
            text = (nanos - 500L) / 1_000L + " µs";
        } else if (nanos < 999_500L) {
            text = (nanos + 500L) / 1_000L + " µs";
        } else if (nanos < 999_500_000L) {
            text = (nanos + 500_000L) / 1_000_000L + " ms";
        } else {
            text = (nanos + 500_000_000L) / 1_000_000_000L + " s ";
        }
        // Every unit text is three characters ("s " has a trailing space), so %6s lines the
        // numbers up.
        return String.format(Locale.US, "%6s", text);
    }
}
