package unnamed;

import android.view.WindowInsets;

/**
 * Converts each gesture and tappable-element inset from the platform WindowInsets to fz1 on first
 * request.
 */
public class GestureWindowInsets extends WindowInsetsCompatBase {
    public fz1 mandatoryGestureInsets;
    public fz1 systemGestureInsets;
    public fz1 tappableElementInsets;

    public GestureWindowInsets(mz4 windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
        this.systemGestureInsets = null;
        this.mandatoryGestureInsets = null;
        this.tappableElementInsets = null;
    }

    @Override
    public fz1 getMandatorySystemGestureInsets() {
        // Converted once and cached. The field is never cleared, so later calls return the same
        // fz1 instance.
        if (this.mandatoryGestureInsets == null) {
            this.mandatoryGestureInsets = fz1.c(this.platformInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatoryGestureInsets;
    }

    @Override
    public fz1 getSystemGestureInsets() {
        if (this.systemGestureInsets == null) {
            this.systemGestureInsets = fz1.c(this.platformInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsets;
    }

    @Override
    public fz1 getTappableElementInsets() {
        if (this.tappableElementInsets == null) {
            this.tappableElementInsets = fz1.c(this.platformInsets.getTappableElementInsets());
        }
        return this.tappableElementInsets;
    }

    @Override
    public mz4 inset(int i, int i2, int i3, int i4) {
        // The platform result is a new inset object; it is wrapped with a null second argument to
        // mz4.h.
        return mz4.h(this.platformInsets.inset(i, i2, i3, i4), null);
    }

    @Override
    public void setStableInsets(fz1 insets) {
    }
}
