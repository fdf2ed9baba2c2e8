package unnamed;

import android.view.View;

/** Binding of widget_sdk_custom_text_clock_layout, the container that compose widget layers fill. */
public final class CustomTextClockBinding extends DataBinder {

    public CustomTextClockBinding(View root) {
        // Only the root view is passed; the other two arguments are null and 0.
        super(null, root, 0);
    }
}
