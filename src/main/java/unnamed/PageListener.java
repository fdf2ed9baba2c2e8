package unnamed;

/** Told when the current page of a pager changes, when its scroll state changes, and when it is reset. */
public interface PageListener {
    /**
     * Gets the new current page index whenever the shown page changes.
     */
    void onIndexChanged(int index);

    void onStateChanged(int state);

    void onReset();
}
