package unnamed;

/** The primary part of a CacheKey. */
public interface PrimaryKey {
}
