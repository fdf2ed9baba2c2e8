package unnamed;

/** A pool of objects: b gives one back, c takes one out. */
public interface y53 {
    /**
     * Raw Object: the pool's element type is left to implementations.
     */
    boolean b(Object obj);

    Object c();
}
