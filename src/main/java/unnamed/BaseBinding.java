package unnamed;

import android.view.View;
import android.widget.AnalogClock;

import com.welrovan.oreo.R;

/** Binding of widget_sdk_clock_widget_layout: the primary and secondary analog clocks. */
public class BaseBinding extends DataBinder {
    public final AnalogClock primaryClock;
    public final AnalogClock secondaryClock;

    /**
     * For an already inflated root; looks up both clocks by id itself.
     */
    public BaseBinding(View root) {
        super(null, root, 0);
        // A clock is null when root lacks its id; nothing here checks for that.
        this.primaryClock = root.findViewById(R.id.primary_clock);
        this.secondaryClock = root.findViewById(R.id.secondary_clock);
    }

    /** The binding with its clocks already looked up (the generated binding's form). */
    protected BaseBinding(Object bindingComponent, View root, AnalogClock primaryClock, AnalogClock secondaryClock,
            View layout) {
        super(bindingComponent, root, 0);
        this.primaryClock = primaryClock;
        this.secondaryClock = secondaryClock;
    }
}
