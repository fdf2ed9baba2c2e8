package androidx.slice.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import unnamed.SliceState;

/**
 * Stand-in for androidx.slice's SliceView (androidx.slice is not served): only the members the
 * app's code reaches. It shows no slice: its content view and slice state stay unset. The app
 * refreshes its "last updated" label every minute while the slice is valid.
 */
public class SliceView extends ViewGroup {
    /** State of the slice shown (null when none). */
    public SliceState v;
    /** The child view that draws the content. */
    public SliceChildView s;
    /** The slice content drawn by s. */
    public Object o;
    public final Handler u = new Handler(Looper.getMainLooper());
    /** Whether a press is down (a long press may follow). */
    public boolean R;
    /** Whether the current press became a long press. */
    public boolean S;
    /** Hears long presses on the slice. */
    public View.OnLongClickListener t;

    public SliceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Places no children, unlike the library's SliceView, which lays out its content view.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
