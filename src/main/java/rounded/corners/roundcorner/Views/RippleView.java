package rounded.corners.roundcorner.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import unnamed.RippleCompleteListener;

/** A layout that shows a touch ripple over its content; each frame is drawn by invalidating it. */
public class RippleView extends RelativeLayout {
    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The listener is told once a tap's ripple is over. */
    public void setOnRippleCompleteListener(RippleCompleteListener listener) {
        // This is a click listener, so it replaces any listener set earlier with
        // setOnClickListener; null clears it.
        setOnClickListener(listener == null ? null : v -> listener.onComplete(this));
    }
}
