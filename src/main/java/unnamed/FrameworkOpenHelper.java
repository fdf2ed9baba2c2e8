/*
 * Stores what a database open needs: the context, name, callback, and whether the file goes in the
 * no-backup directory. The constructor only stores these values.
 */
package unnamed;

import android.content.Context;

/** An open helper on the framework's SQLite classes. */
public class FrameworkOpenHelper implements OpenHelper {
    public final Context context;
    public final String name;
    public final KeyMapper callback;
    public final boolean useNoBackupDirectory;

    public FrameworkOpenHelper(Context context, String name, KeyMapper callback, boolean useNoBackupDirectory) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
    }
}
