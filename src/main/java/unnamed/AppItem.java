package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

import com.torrovex.launcher.LauncherApplication;

import java.util.ArrayList;
import java.util.Date;

/** One installed app as the app pickers and the cleaner list it: label, icon, launch intent, sizes. */
public class AppItem {
    /** The apps the first finished loader found, shared by the pickers. */
    public static final ArrayList cachedApps = new ArrayList();

    public String label;
    public Drawable icon;
    public String packageName;
    public UserHandle user;
    public Intent intent;
    public ComponentName componentName;
    public boolean selected;
    public ResolveInfo resolveInfo;
    public Date installDate;
    public long dataBytes;
    public long cacheBytes;
    public long appBytes;

    public AppItem() {
    }

    public AppItem(String label, Bitmap icon, String packageName, UserHandle user, Intent intent,
            ComponentName componentName) {
        this.label = label;
        // A null bitmap leaves icon null rather than an empty drawable.
        this.icon = icon != null ? new BitmapDrawable(null, icon) : null;
        this.packageName = packageName;
        this.user = user;
        this.intent = intent;
        this.componentName = componentName;
    }

    /** The installed apps: a copy of the shared list, loaded as the select screen's loader does when none are held. */
    public static ArrayList getAll() {
        ArrayList list = copyCachedApps();
        // An empty shared list means a fresh load on every call; this method does not store the
        // result in cachedApps.
        return list.isEmpty() ? LauncherAppsLoader.loadApps(LauncherApplication.instance) : list;
    }

    /** A copy of the shared app list, taken under its lock. */
    public static ArrayList copyCachedApps() {
        // Writers must lock cachedApps too, or the copy can see a list mid-change.
        synchronized (cachedApps) {
            // Callers get their own list, so iterating it cannot clash with later loads.
            return new ArrayList(cachedApps);
        }
    }
}
