package unnamed;

/** Compose's default draw styles; the Fill style is the merged object AppStatsTracker.INSTANCE in this build. */
public final class DefaultStyles {
    /**
     * The same object as AppStatsTracker.INSTANCE, so identity checks against either match.
     */
    public static final AppStatsTracker FILL = AppStatsTracker.INSTANCE;

    private DefaultStyles() {
    }
}
