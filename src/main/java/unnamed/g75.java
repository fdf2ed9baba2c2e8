package unnamed;

/** The output of one track; f sets its format. */
public interface g75 {
    /**
     * Takes a built h58, whose fields are final once made.
     */
    void f(h58 format);
}
