package unnamed;

/** Refreshes the colour preview after a colour change; nothing tells what the refresh drew, so it does nothing. */
public class cc0 implements Runnable {
    public final AppPrefsHolder holder;
    public final boolean themedIconEnabled;
    public final my2 first;
    public final my2 second;
    public final int kind;

    /**
     * The values are kept as given, so a task captures the state at the time it is made.
     */
    public cc0(AppPrefsHolder holder, boolean themedIconEnabled, my2 first, my2 second, int kind) {
        this.holder = holder;
        this.themedIconEnabled = themedIconEnabled;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
