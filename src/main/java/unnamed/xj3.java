/*
 * Keeps one iy4 in a final field, set once by the constructor.
 */
package unnamed;

/** Holds a supplier. */
public class xj3 {
    public final iy4 supplier;

    public xj3(iy4 supplier) {
        this.supplier = supplier;
    }
}
