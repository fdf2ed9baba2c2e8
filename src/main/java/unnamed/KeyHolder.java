/*
 * Wraps a string key as a value object: two holders are equal when their keys are equal, and the
 * hash comes from the key, so they can serve as map or set keys.
 */
package unnamed;

public final class KeyHolder {
    public final String key;

    public KeyHolder(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof KeyHolder && key.equals(((KeyHolder) other).key)) {
                return true;
            }

            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "OpaqueKey(key=" + key + ")";
    }
}
