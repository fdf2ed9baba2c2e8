/*
 * Checked exception carrying only a message string.
 */
package unnamed;

public final class ProfileException extends Exception {
    public ProfileException(String str) {
        super(str);
    }
}
