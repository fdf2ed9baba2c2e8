package unnamed;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import java.util.Collection;
import java.util.Objects;

/**
 * Static helpers for collection checks, float packing, and saving and launching the live
 * wallpapers. The three providers always give null.
 */
public final class CollectionUtils {

    /** The ad SDK singleton factory that R8 merged under this name; it makes nothing here. */
    public static final BindingProvider NETWORK_SOURCE = () -> null;

    /** The ad SDK singleton factory that R8 merged under this name; it makes nothing here. */
    public static final BindingProvider SETTINGS_SOURCE = () -> null;

    /** The ad SDK singleton factory that R8 merged under this name (RendererGraph's); it makes nothing here. */
    public static final ValueProvider INSTANCE = () -> null;

    /**
     * Null counts as empty here and in isEmpty: isNotEmpty(null) is false and isEmpty(null) is
     * true.
     */
    public static boolean isNotEmpty(Collection collection) {
        return collection != null && !collection.isEmpty();
    }

    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    /** Null-safe equality. */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** Thrown when a lateinit-style property is read before it was set. */
    public static void throwUninitialized(String propertyName) {
        // Always throws IllegalStateException naming the property.
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }

    /** Packs two floats into one long: a's bits in the high 32, b's in the low 32. */
    public static long packFloats(float first, float second) {
        // The mask keeps the second value's sign bits out of the high half. Example: 1.0f and 2.0f
        // give 0x3F80000040000000. Raw bits keep NaN payloads unchanged.
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }

    /** Remembers the image file that the clock live wallpaper draws. */
    public static void saveClockPath(Context context, String path) {
        // apply() changes the in-memory value at once and writes to disk in the background.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("clock_wallpaper_path", path).apply();
    }

    /** Remembers the image file, relative to the store wallpaper folder, that the wave live wallpaper draws. */
    public static void saveWavePath(Context context, String path) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("wave_wallpaper_path", path).apply();
    }

    /** Opens the system live wallpaper preview for the given wallpaper service of this app. */
    public static void setLiveWallpaper(Context context, Class<?> service) {
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        // The component is built from this context's package, so the service must belong to this
        // app.
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(context, service));
        // Starting from a context that is not an activity needs a new task. A missing preview
        // screen is ignored.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /** The elements as a new list, in iteration order. */
    public static java.util.List toList(Iterable elements) {
        java.util.ArrayList list = new java.util.ArrayList();
        for (Object element : elements) {
            list.add(element);
        }
        return list;
    }

    /** A new list of the elements (none when null) followed by element. */
    public static java.util.List plus(Collection elements, Object element) {
        // A null collection is treated as empty, and the input is never changed.
        java.util.ArrayList list = elements == null ? new java.util.ArrayList() : new java.util.ArrayList(elements);
        list.add(element);
        return list;
    }
}
