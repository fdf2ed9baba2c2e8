package unnamed;

import java.util.Collections;
import java.util.Set;

/** A table observer with the ids and names of its tables, as the invalidation tracker keeps it. */
public final class ObserverWrapper {
    public final TableObserver mObserver;
    public final int[] mTableIds;
    public final String[] mTableNames;
    public final Set<String> mSingleTableSet;

    public ObserverWrapper(TableObserver observer, int[] tableIds, String[] tableNames) {
        this.mObserver = observer;
        this.mTableIds = tableIds;
        this.mTableNames = tableNames;
        // With no table names the set is null. Otherwise it holds only the first name. The arrays
        // are kept, not copied.
        this.mSingleTableSet = tableNames.length == 0 ? null : Collections.singleton(tableNames[0]);
    }
}
