/*
 * Static state for an on-screen memory readout. show adds a white-on-translucent-black TextView as
 * an unfocusable, untouchable overlay window at the top right of the screen, and hide removes it.
 * memoryText also records whether the window is up, so show does nothing while it is up, and hide
 * does nothing while it is not.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * The on-screen memory readout: whether it runs, its text view (a window at the screen's top
 * right, over other apps) and the log it writes to.
 */
public final class MemoryOverlay {
    public static volatile boolean enabled;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static TextView memoryText;
    public static MemoryLogStore logWriter;

    private MemoryOverlay() {
    }

    public static void show(Context context) {
        if (memoryText != null) {
            return;
        }
        // Using the application context lets the overlay outlive any activity that called show.
        Context app = context.getApplicationContext();
        TextView view = new TextView(app);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xAA000000);
        // API 26 and later need TYPE_APPLICATION_OVERLAY for windows over other apps; older
        // versions use TYPE_PHONE.
        int type = Build.VERSION.SDK_INT >= 26
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.END;
        ((WindowManager) app.getSystemService(Context.WINDOW_SERVICE)).addView(view, params);
        memoryText = view;
    }

    public static void hide(Context context) {
        TextView view = memoryText;
        if (view != null) {
            // The field is cleared before the view is removed, so a later show builds a new
            // window.
            memoryText = null;
            ((WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).removeView(view);
        }
    }
}
