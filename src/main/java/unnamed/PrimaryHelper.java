package unnamed;

/** The first helper instance shared through {@link SharedConstants}. */
public final class PrimaryHelper {
}
