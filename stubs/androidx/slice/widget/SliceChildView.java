package androidx.slice.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for androidx.slice's SliceChildView, the view that draws a slice's content
 * (androidx.slice is not served): only the members the app's code reaches; it draws nothing.
 */
public class SliceChildView extends FrameLayout {
    public SliceChildView(Context context) {
        super(context);
    }

    public void setShowLastUpdated(boolean showLastUpdated) {
    }

    public void setSliceContent(Object content) {
    }
}
