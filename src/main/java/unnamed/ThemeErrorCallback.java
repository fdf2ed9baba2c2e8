package unnamed;

import com.android.customization.model.color.ColorSectionModel;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One callback object for several callers; kind picks what it does. Kind 4 is the billing
 * client's connection listener: once connected it marks the manager connected and runs the waiting
 * task. Kind 7 tells a colour listener the selection of its colour section model once it is
 * applied. Kind 26 fills the latest-themes list from the loaded items. The owner is the object the
 * callback works on.
 */
public final class ThemeErrorCallback implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object argument;
    public final Object callbacks = new CopyOnWriteArrayList();

    /**
     * z is not used.
     */
    public ThemeErrorCallback(int kind, Object owner, Object argument, boolean z) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    public void onBillingSetupFinished(BillingResult result) {
        // Only code 0 marks the manager connected and runs the waiting task; any other code
        // changes nothing.
        if (result.responseCode == 0) {
            ((BillingManager) owner).connected = true;
            ((Runnable) argument).run();
        }
    }

    public void onBillingServiceDisconnected() {
        ((BillingManager) owner).connected = false;
    }

    @Override
    public void run() {
        // Running does nothing for kinds other than 7 and 26.
        if (kind == 7) {
            ((OnColorChanged) argument).onColorChanged(((ColorSectionModel) owner).selected);
        } else if (kind == 26) {
            new DispatchRunnable2(-1, this, (ArrayList) argument).run();
        }
    }
}
