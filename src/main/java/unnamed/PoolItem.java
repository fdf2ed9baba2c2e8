package unnamed;

/** An item kept in a pool for reuse. */
public class PoolItem {
}
