package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** Stand-in for an ads SDK internal: a fixed list of results. */
public final class FutureList extends ArrayList<ListenableResult> {
    private FutureList(Collection<? extends ListenableResult> items) {
        super(items);
    }

    public static FutureList copyOf(Collection items) {
        return new FutureList(items);
    }
}
