package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for the ads SDK's Dagger set-factory builder (the ads SDK is not served). */
public final class Builder {
    private final List<Object> single;
    private final List<Object> supplied;

    public Builder(int singleCount, int suppliedCount) {
        this.single = new ArrayList<>(singleCount);
        this.supplied = new ArrayList<>(suppliedCount);
    }

    /** Adds a provider of one value. */
    public Builder add(Object provider) {
        single.add(provider);
        return this;
    }

    /** Adds a provider of a collection of values. */
    public Builder addSupplied(Object provider) {
        supplied.add(provider);
        return this;
    }

    public ListSupplier build() {
        return new ListSupplier(single, supplied);
    }
}
