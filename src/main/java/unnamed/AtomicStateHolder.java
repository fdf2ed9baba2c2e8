package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AtomicStateHolder {
    // Looked up by name by the field updater below.
    public volatile int a;

    static {
        // The updater is created when the class loads and will fail then if the field "a" is not a
        // volatile int.
        AtomicIntegerFieldUpdater.newUpdater(AtomicStateHolder.class, "a");
    }
}
