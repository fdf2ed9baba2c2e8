package unnamed;

import android.content.ComponentName;
import android.content.Context;

import java.util.ArrayList;

/** The favorite apps, kept in memory and in the favorite database, and the listeners told of changes. */
public final class FavoriteStore {
    public final Object dbHelper;
    public final Object entries = new ArrayList();
    public final Object listeners = new ArrayList();

    public FavoriteStore(Context context) {
        this.dbHelper = new FavoriteDbHelper(context);
    }

    public FavoriteEntry findEntry(ComponentName componentName) {
        // Reads happen under the list's own lock, so writers must lock on entries too.
        synchronized (entries) {
            for (Object item : (ArrayList) entries) {
                FavoriteEntry entry = (FavoriteEntry) item;
                if (componentName.equals(entry.componentName)) {
                    return entry;
                }
            }
        }
        // Null when no entry has this component; a null componentName throws once any entry
        // exists.
        return null;
    }
}
