package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.preference.PreferenceManager;
import android.view.WindowManager;
import android.widget.FrameLayout;

/** Full-screen tinted, dimming window of the eye protection mode, shown above other apps. */
public class OverlayView {
    public final Context context;
    public FrameLayout overlayView;
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public boolean isAttached;
    /** Set by the settings screen to show the overlay at once. */
    public boolean forceShow;

    protected OverlayView(Context context) {
        // Uses the application context, so the long-lived window does not hold an activity.
        this.context = context.getApplicationContext();
    }

    public static OverlayView create(Context context) {
        return new OverlayView(context);
    }

    /** A warm amber tint whose opacity follows percent (0-100). */
    public static int toOverlayColor(int percent) {
        // percent * 2 maps 0-100 to an alpha of 0-200. For example, 50 gives alpha 100.
        return Color.argb((int) (percent * 2.0f), 255, 170, 0);
    }

    /** Window type the overlay is added with. */
    protected int windowType() {
        // TYPE_APPLICATION_OVERLAY is required from Android O. Older versions use TYPE_PHONE.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
    }

    /** Builds the overlay view and its window parameters from the saved colour and dim amount. */
    public void initOverlay() {
        this.windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        this.overlayView = new FrameLayout(this.context);
        int alpha = PreferenceManager.getDefaultSharedPreferences(this.context).getInt("pref_eye_protection_color", 64);
        // The saved value is a 0-255 alpha, and dividing by 2.55 turns it into a percent. For
        // example, the default 64 gives 25, which becomes alpha 50.
        this.overlayView.setBackgroundColor(toOverlayColor((int) (alpha / 2.55)));
        // Not focusable or touchable, so touches and key input pass through to the apps below.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, windowType(),
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                PixelFormat.TRANSLUCENT);
        // A dimAmount of 0, the default, dims nothing even with FLAG_DIM_BEHIND set.
        params.dimAmount = PreferenceManager.getDefaultSharedPreferences(this.context).getFloat("pref_eye_protection_brightness", 0f);
        this.layoutParams = params;
    }

    /** Adds the overlay window if it is not shown yet. */
    public void attach() {
        // The view and its window parameters are built on first attach.
        if (this.overlayView == null || this.windowManager == null || this.layoutParams == null) {
            initOverlay();
        }
        if (!this.isAttached) {
            // addView can fail, for example without the overlay permission. isAttached then stays
            // false, so a later call tries again.
            try {
                this.windowManager.addView(this.overlayView, this.layoutParams);
                this.isAttached = true;
            } catch (Exception e) {
            }
        }
    }

    public void show() {
        attach();
    }

    public void remove() {
        if (this.isAttached) {
            try {
                this.windowManager.removeView(this.overlayView);
            } catch (Exception e) {
            }
            // Marked detached even if removeView threw, so the next attach adds the view again.
            this.isAttached = false;
        }
    }
}
