package unnamed;

/** Told how far a page has scrolled: the page and the fraction of it. */
public interface ProgressListener {
    /**
     * progress is a fraction of the page, for example 0.5 for half of it.
     */
    void onProgressChanged(int index, float progress);
}
