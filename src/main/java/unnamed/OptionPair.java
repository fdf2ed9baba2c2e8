/*
 * Immutable pairing of an icon option with its info model.
 */
package unnamed;

public final class OptionPair {
    public final IconOption option;
    public final InfoModel info;

    public OptionPair(IconOption option, InfoModel info) {
        this.option = option;
        this.info = info;
    }
}
