package unnamed;

import java.util.ArrayList;

/** Work that must run whenever a theme is applied; parts of the launcher register it here. */
public class ThemeChangeHooks {
    private static final ArrayList<Runnable> sHooks = new ArrayList<>();

    public static synchronized void register(Runnable hook) {
        sHooks.add(hook);
    }

    /**
     * A hook must not call register itself: the list is being iterated at that moment.
     */
    public static synchronized void onThemeChange() {
        for (Runnable hook : sHooks) {
            hook.run();
        }
    }
}
