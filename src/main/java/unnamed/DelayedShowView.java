package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A progress bar that is shown only after a delay, so short waits show nothing. */
public class DelayedShowView extends ProgressBar {
    /**
     * Stays -1 until a start time is recorded.
     */
    public long startTime = -1;

    public DelayedShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
