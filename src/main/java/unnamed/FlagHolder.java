/*
 * Holds one boolean that is fixed at construction.
 */
package unnamed;

public final class FlagHolder {
    public final boolean enabled;

    public FlagHolder(boolean flag) {this.enabled=flag;}
}
