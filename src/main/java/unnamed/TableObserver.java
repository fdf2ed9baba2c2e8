package unnamed;

import java.util.Set;

/** Observes a set of tables and hears which of them changed. */
public abstract class TableObserver {
    /**
     * Kept as passed; the array is not copied.
     */
    public final String[] tables;

    public TableObserver(String[] tables) {
        this.tables = tables;
    }

    public abstract void onInvalidated(Set<String> tables);
}
