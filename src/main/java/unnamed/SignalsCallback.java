/*
 * Declares no members of its own beyond those inherited from BaseCallback.
 */
package unnamed;

public interface SignalsCallback extends BaseCallback {
}
