/*
 * A callback with one method that takes a string and a boolean enabled state.
 */
package unnamed;

public interface StringFlagCallback {
    void onStatusChanged(String feature, boolean enabled);
}
