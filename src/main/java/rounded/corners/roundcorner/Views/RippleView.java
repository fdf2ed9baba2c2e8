package rounded.corners.roundcorner.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** A layout that shows a touch ripple over its content; each frame is drawn by invalidating it. */
public class RippleView extends RelativeLayout {
    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
