/*
 * Declares a single no-argument reset operation for types that implement it.
 */
package unnamed;

public interface Resettable {

    void reset();
}
