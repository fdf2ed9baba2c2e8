package unnamed;

/** A result delivered to a {@link ResultListener}. */
public interface ResultPayload {
}
