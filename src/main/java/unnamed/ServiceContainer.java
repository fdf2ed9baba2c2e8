package unnamed;

import android.app.WallpaperManager;
import android.content.Context;
import android.os.ParcelFileDescriptor;

/** Shared objects of the customization picker, created on first use. */
public class ServiceContainer {
    /** Where the themed icon marks are fetched from. */
    public static final String themedIconUrl = "https://service.example/theme/themed_icon.json";

    /**
     * Untyped and public; null until the caller sets them.
     */
    public Object sectionFactory;
    public Object wallpaperPreferences;
    public Object wallpaperStatusChecker;
    private WallpaperPersister wallpaperPersister;

    /**
     * Synchronized, so concurrent first calls share one persister.
     */
    public synchronized WallpaperPersister getWallpaperPersister(Context context) {
        if (wallpaperPersister == null) {
            // Built on the application context, so the cached persister holds no activity.
            wallpaperPersister = new WallpaperPersister(context.getApplicationContext());
        }
        return wallpaperPersister;
    }

    public WallpaperManagerCompat getWallpaperManagerCompat(Context context) {
        // A new wrapper on every call; only the persister is cached.
        return new WallpaperManagerCompat(context);
    }

    /** Reads the wallpaper files of the system wallpaper manager. */
    public static final class WallpaperManagerCompat {
        private final Context context;

        WallpaperManagerCompat(Context context) {
            this.context = context;
        }

        /** The wallpaper file for the flag (1 system, 2 lock), or null if none or not readable. */
        public ParcelFileDescriptor getWallpaperFile(int which) {
            try {
                // Runtime exceptions from the platform, such as a SecurityException, give null
                // like a missing file.
                return WallpaperManager.getInstance(context).getWallpaperFile(which);
            } catch (RuntimeException e) {
                return null;
            }
        }
    }
}
