package unnamed;

/** Takes an int event. */
public interface o76 {
    /**
     * The meaning of the int is left to each implementation.
     */
    void i(int i);
}
