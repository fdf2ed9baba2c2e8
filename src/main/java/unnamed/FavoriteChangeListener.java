package unnamed;

/** Hears that the favorite (recent) apps changed. */
public interface FavoriteChangeListener {
    /**
     * Called when recent apps change; install changes arrive through onAppInstallChange instead.
     */
    void onRecentChange();

    void onAppInstallChange();
}
