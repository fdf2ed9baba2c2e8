package unnamed;

/** A small posted action chosen by kind; kind 23 finishes the current command of an AlarmCommandDispatcher. */
public final class ActionRunnable implements Runnable {
    private final int kind;
    private final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Every other kind does nothing. For kind 23 the target must be an AlarmCommandDispatcher.
        if (kind == 23) {
            ((AlarmCommandDispatcher) target).onCommandDone();
        }
    }
}
