package unnamed;

/** Told when a pool runs low. */
public interface PoolCallback {
}
