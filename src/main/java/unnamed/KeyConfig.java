package unnamed;

/** The configuration part of a CacheKey. */
public interface KeyConfig {
}
