package unnamed;

/** The second helper instance shared through {@link SharedConstants}. */
public final class SecondaryHelper {
}
