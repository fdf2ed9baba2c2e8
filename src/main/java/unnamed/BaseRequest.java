package unnamed;

/** A request that a {@link RequestWrapperBase} wraps. */
public interface BaseRequest {
}
