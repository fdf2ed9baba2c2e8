package unnamed;

/** Something switched on or off. */
public interface StateToggle {
    /**
     * Called with true to switch on and false to switch off.
     */
    void setEnabled(boolean enabled);
}
