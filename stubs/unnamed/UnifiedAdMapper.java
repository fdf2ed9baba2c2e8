package unnamed;

/** Stand-in for an ads SDK internal (the ads SDK is not served): a loaded unified native ad. */
public interface UnifiedAdMapper {
}
