package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for an ads SDK internal (the ads SDK is not served): builds a bu7 set. */
public final class m07 {
    private final List individualProviders;
    private final List collectionProviders;

    m07(int individualCount, int collectionCount) {
        individualProviders = new ArrayList(individualCount);
        collectionProviders = new ArrayList(collectionCount);
    }

    /** Adds a provider of one element. */
    public void e(Object provider) {
        individualProviders.add(provider);
    }

    /** Adds a provider of a collection of elements. */
    public void b(Object provider) {
        collectionProviders.add(provider);
    }

    public bu7 i() {
        return new bu7(individualProviders, collectionProviders);
    }
}
