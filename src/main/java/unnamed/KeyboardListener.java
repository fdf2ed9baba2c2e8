package unnamed;

/** Told when the network comes or goes, so a search page can bring its keyboard up again. */
public interface KeyboardListener {
    /**
     * Called when the network comes or goes, so the search keyboard reappears after a delay.
     */
    void showInputDelayed();
}
