package unnamed;

/** Reports the progress of a {@link ProgressHost}. */
public abstract class ProgressAdapter {
    public final ProgressHost host;

    public ProgressAdapter(ProgressHost host) {
        this.host = host;
    }

    /**
     * Subclasses compute this from host.
     */
    public abstract float getProgress();
}
