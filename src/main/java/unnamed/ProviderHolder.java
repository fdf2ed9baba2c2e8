/*
 * Holds one DataProvider, fixed at construction.
 */
package unnamed;

public final class ProviderHolder {
    public final DataProvider provider;

    public ProviderHolder(DataProvider provider) {
        this.provider = provider;
    }
}
