package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Stands in for the ads SDK's Dagger set factory (the ads SDK is not served): gathers single values and whole collections from its providers. */
public final class ListSupplier implements ValueProvider {
    private final List<Object> single;
    private final List<Object> supplied;

    ListSupplier(List<Object> single, List<Object> supplied) {
        this.single = single;
        this.supplied = supplied;
    }

    public static Builder builder(int singleCount, int suppliedCount) {
        return new Builder(singleCount, suppliedCount);
    }

    @Override
    public Object get() {
        List<Object> out = new ArrayList<>();
        for (Object p : single) {
            out.add(p instanceof ValueProvider ? ((ValueProvider) p).get() : p);
        }
        for (Object p : supplied) {
            Object values = p instanceof ValueProvider ? ((ValueProvider) p).get() : p;
            if (values instanceof Collection) {
                out.addAll((Collection<?>) values);
            }
        }
        return out;
    }
}
