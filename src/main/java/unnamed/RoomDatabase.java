package unnamed;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/** A database opened through an open helper, with the tracker that tells observers of changed tables. */
public abstract class RoomDatabase {
    public boolean mWriteAheadLoggingEnabled;
    /**
     * Users share the read lock, so many can work at once; only the write lock, which waits for
     * all of them, can exclude them.
     */
    private final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();

    public abstract SupportSQLiteOpenHelper getOpenHelper();

    public abstract InvalidationTracker getInvalidationTracker();

    /** Held while the database is used, so that it is not closed meanwhile. */
    public Lock getCloseLock() {
        return closeLock.readLock();
    }

    public boolean isOpen() {
        // isOpen, inTransaction and query each go through getWritableDatabase, which opens or
        // creates the database if it is not open yet.
        return getOpenHelper().getWritableDatabase().isOpen();
    }

    public boolean inTransaction() {
        return getOpenHelper().getWritableDatabase().inTransaction();
    }

    public Cursor query(SupportSQLiteQuery query) {
        return getOpenHelper().getWritableDatabase().query(query);
    }
}
