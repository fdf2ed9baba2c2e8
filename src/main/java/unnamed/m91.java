package unnamed;

/** A pooled object that carries a released flag. */
public interface m91 {
    /**
     * Returns the object's own flag, so setting its a marks this object.
     */
    Flag a();

    /** Whether the object is back in its pool. */
    class Flag {
        public boolean a;
    }
}
