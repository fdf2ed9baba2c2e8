package unnamed;

import java.util.List;

/** Stand-in for an ads SDK internal (the ads SDK is not served): a factory of a set made from single providers and collection providers. */
public final class bu7 implements vt7 {
    private final List individualProviders;
    private final List collectionProviders;

    bu7(List individualProviders, List collectionProviders) {
        this.individualProviders = individualProviders;
        this.collectionProviders = collectionProviders;
    }

    /** Starts a set with room for the given numbers of single and collection providers. */
    public static m07 a(int individualCount, int collectionCount) {
        return new m07(individualCount, collectionCount);
    }
}
