package unnamed;

/** ExoPlayer library constants. */
public final class PlayerConstants {
    /**
     * A compile-time constant, so its value is inlined into every class that reads it.
     */
    public static final String NAME = "ExoPlayerLib";
}
