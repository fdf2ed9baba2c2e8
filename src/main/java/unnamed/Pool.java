package unnamed;

/** A pool with a fixed capacity, as held by ObjectPools. */
public class Pool {
    public final int capacity;

    public Pool(int capacity) {
        // The capacity is fixed for the life of the pool, because the field is final.
        this.capacity = capacity;
    }
}
