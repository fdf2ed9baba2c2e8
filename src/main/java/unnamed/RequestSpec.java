package unnamed;

/** Describes one data request (ExoPlayer's DataSpec). */
public final class RequestSpec {
}
