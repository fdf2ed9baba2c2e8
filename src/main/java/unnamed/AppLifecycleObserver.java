package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** Follows whether the app is in the foreground (registered on the process lifecycle). */
public class AppLifecycleObserver implements DefaultLifecycleObserver {
    /**
     * volatile: lifecycle callbacks write on the main thread, and other threads may read.
     */
    public volatile boolean inForeground;

    @Override
    public void onStart(LifecycleOwner owner) {
        inForeground = true;
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        inForeground = false;
    }
}
