package unnamed;

/** Stand-in for an ads SDK internal (the ads SDK is not served): a loaded custom template ad. */
public interface CustomAdMapper {
}
