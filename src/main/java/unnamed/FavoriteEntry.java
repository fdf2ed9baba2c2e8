package unnamed;

import android.content.ComponentName;

/** One favorite app: how often it was opened, when last, and whether it is installed. */
public final class FavoriteEntry {
    public int id;
    public ComponentName componentName;
    public String packageName;
    public int count;
    public long installed;
    public long lastAccess;

    /**
     * Only the component is set here; id, count, installed and lastAccess all start at zero.
     */
    public FavoriteEntry(ComponentName componentName) {
        this.componentName = componentName;
    }
}
