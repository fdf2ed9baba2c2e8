package unnamed;

/** The value a {@link DelegatingHolder} hands back. */
public interface DataCarrier {
}
