/*
 * Interface for objects that clear a ClearableTarget handed to them.
 */
package unnamed;

/** Clears targets. */
public interface ClearHandler {
    void clearTarget(ClearableTarget target);
}
