package unnamed;

/**
 * Task whose kind picks the job. Kind 22 is the theme page's start-up job; nothing in the code
 * tells what it prepared, so it does no work.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
