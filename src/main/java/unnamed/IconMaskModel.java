package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The icon mask options and their listeners. */
public class IconMaskModel {
    public final List masks = new ArrayList();
    public final List<Runnable> listeners = new ArrayList<>();

    /** Tells the listeners that the masks changed. */
    public static void notifyChanged(IconMaskModel model) {
        // Listeners run in order on the caller's thread; adding one during the loop throws
        // ConcurrentModificationException.
        for (Runnable listener : model.listeners) {
            listener.run();
        }
    }
}
