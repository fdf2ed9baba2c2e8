package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Tracks which tables of a database changed, through triggers that flag rows of
 * room_table_modification_log, and tells the table observers.
 */
public class InvalidationTracker {
    public final RoomDatabase mDatabase;
    public final String[] mTableNames;
    public final HashMap<String, Integer> mTableIdLookup = new HashMap<>();
    public final AtomicBoolean mPendingRefresh = new AtomicBoolean(false);
    public final ObserverMap mObserverMap = new ObserverMap();
    public final ObservedTableTracker mObservedTableTracker;
    public SupportSQLiteStatement mCleanupStatement;
    private boolean initialized;

    public InvalidationTracker(RoomDatabase database, String... tableNames) {
        this.mDatabase = database;
        this.mTableNames = tableNames;
        for (int i = 0; i < tableNames.length; i++) {
            // A table's id is its index in tableNames; names are lowercased with Locale.US so the
            // device locale cannot change the lookup keys.
            mTableIdLookup.put(tableNames[i].toLowerCase(Locale.US), i);
        }
        this.mObservedTableTracker = new ObservedTableTracker(tableNames.length);
    }

    /** Creates the log table once the database is open; false while it is not. */
    public boolean ensureInitialization() {
        // Returns false without touching the database and leaves initialized unset, so a later
        // call tries again.
        if (!mDatabase.isOpen()) {
            return false;
        }
        // The log table and cleanup statement are made once per tracker; a TEMP table lives only
        // on this connection.
        if (!initialized) {
            SupportSQLiteDatabase database = mDatabase.getOpenHelper().getWritableDatabase();
            database.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            // Compiled once for reuse; it resets every flagged row back to 0.
            mCleanupStatement = database.compileStatement("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
            initialized = true;
        }
        return true;
    }

    /** The tables have no views standing for them, so the names stay as they are. */
    public String[] resolveViews(String[] names) {
        return names;
    }

    /** Adds the change triggers of the observed tables. */
    public void syncTriggers(SupportSQLiteDatabase database) {
        int[] counts = mObservedTableTracker.counts;
        for (int tableId = 0; tableId < counts.length; tableId++) {
            // Tables with no observers get neither a log row nor triggers.
            if (counts[tableId] == 0) {
                continue;
            }
            // INSERT OR IGNORE keeps an existing row and its flag, so repeated syncs leave it as
            // it is.
            database.execSQL("INSERT OR IGNORE INTO room_table_modification_log VALUES(?, 0)", new Object[]{tableId});
            for (String trigger : new String[]{"UPDATE", "DELETE", "INSERT"}) {
                // One trigger per change kind; IF NOT EXISTS lets repeat syncs pass, and the
                // invalidated = 0 check skips rows already flagged.
                database.execSQL("CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_" + mTableNames[tableId] + "_" + trigger
                        + "` AFTER " + trigger + " ON `" + mTableNames[tableId] + "` BEGIN UPDATE room_table_modification_log SET invalidated = 1 WHERE table_id = "
                        + tableId + " AND invalidated = 0; END");
            }
        }
    }

    /** The registered observers, in the order they were added. */
    public static final class ObserverMap {
        private final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();

        public Object putIfAbsent(Object key, Object value) {
            return map.putIfAbsent(key, value);
        }

        public Object remove(Object key) {
            return map.remove(key);
        }

        public EntryIterator iterator() {
            // Iterates over a copy of the entries, so observers can be added or removed while it
            // runs.
            return new EntryIterator(new ArrayList<Map.Entry>(map.entrySet()).iterator());
        }
    }

    /** Counts the observers of each table; onAdded tells whether a table became observed. */
    public static final class ObservedTableTracker {
        public final int[] counts;

        public ObservedTableTracker(int tableCount) {
            this.counts = new int[tableCount];
        }

        public synchronized boolean onAdded(int[] tableIds) {
            boolean needsSync = false;
            for (int tableId : tableIds) {
                // Only a count going from 0 to 1 asks for a sync; e.g. counts [0, 2] with ids {0,
                // 1} become [1, 3] and return true. Ids must be valid table indexes, and a
                // repeated id is counted twice.
                if (counts[tableId]++ == 0) {
                    needsSync = true;
                }
            }
            return needsSync;
        }
    }
}
