package unnamed;

/** A settings screen whose footer button (ClickDispatcher3 kind 19) it handles itself. */
public interface SettingsHost {
    /**
     * The screen implements the footer button's action itself.
     */
    void handleClick(boolean fromButton);
}
