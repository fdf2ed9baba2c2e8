package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.Log;

import java.util.HashMap;

/**
 * Usage statistics, recorded in the log; and the icon shape setting: its name, whether shaping is on, and
 * its SVG path on a 100 x 100 box ("customize" is the user's own path, "icon_custom_path").
 */
public final class AppStatsTracker {
    public static final AppStatsTracker INSTANCE = new AppStatsTracker();

    /**
     * Paths on a 100 x 100 box. A shape name missing from this map falls back to the custom path
     * in getIconShapePath.
     */
    private static final HashMap<String, String> PATHS = new HashMap<>();

    static {
        PATHS.put("square_small_corner", "M8,0 H92 A8,8 0 0 1 100,8 V92 A8,8 0 0 1 92,100 H8 A8,8 0 0 1 0,92 V8 A8,8 0 0 1 8,0 Z");
        PATHS.put("round_square", "M25,0 H75 A25,25 0 0 1 100,25 V75 A25,25 0 0 1 75,100 H25 A25,25 0 0 1 0,75 V25 A25,25 0 0 1 25,0 Z");
        PATHS.put("circle", "M50,0 A50,50 0 1 1 50,100 A50,50 0 1 1 50,0 Z");
        PATHS.put("squircle", "M50,0 C90,0 100,10 100,50 C100,90 90,100 50,100 C10,100 0,90 0,50 C0,10 10,0 50,0 Z");
        PATHS.put("teardrop", "M50,0 H100 V50 A50,50 0 1 1 50,0 Z");
        PATHS.put("lemon", "M0,0 H50 A50,50 0 0 1 100,50 V100 H50 A50,50 0 0 1 0,50 Z");
        PATHS.put("shape3", "M50,0 L93,25 V75 L50,100 L7,75 V25 Z");
        PATHS.put("shape8", "M30,0 H70 L100,30 V70 L70,100 H30 L0,70 V30 Z");
        PATHS.put("heart", "M50,95 C20,75 0,55 0,30 C0,12 14,0 30,0 C40,0 47,6 50,12 C53,6 60,0 70,0 C86,0 100,12 100,30 C100,55 80,75 50,95 Z");
    }

    /** The display's width in pixels and its density, read once. */
    public static final int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    public static final float density = Resources.getSystem().getDisplayMetrics().density;

    public void onScreen(String screen) {
        Log.i("AppStatsTracker", "screen " + screen);
    }

    /** Records a click on a recommended app. */
    public static void logClick(String packageName) {
        Log.i("AppStatsTracker", "click " + packageName);
    }

    private static SharedPreferences prefs(Context context) {
        // Mode 0 is MODE_PRIVATE; every shape setting shares the file SettingsManager names.
        return context.getSharedPreferences(SettingsManager.getPrefsName(context), 0);
    }

    public static String getIconShape(Context context) {
        // "" when unset. getIconShapePath then uses the custom path, and parseIconShape gives the
        // default shape.
        return prefs(context).getString("pref_icon_shape", "");
    }

    public static void setIconShape(Context context, String shape) {
        // apply writes to disk in the background, but a read right after still sees the new value.
        prefs(context).edit().putString("pref_icon_shape", shape).apply();
    }

    public static boolean isIconShapeEnabled(Context context) {
        return prefs(context).getBoolean("pref_icon_shape_enabled", false);
    }

    public static void setIconShapeEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean("pref_icon_shape_enabled", enabled).apply();
    }

    public static String getIconShapePath(Context context) {
        String path = PATHS.get(getIconShape(context));
        // Any name not in PATHS, including "customize" and "", uses icon_custom_path, and a full
        // square when that is unset.
        return path != null ? path : prefs(context).getString("icon_custom_path", "M0,0 H100 V100 H0 Z");
    }

    /** The set shape as a rounded square; shapes that are not rounded squares give the current one. */
    public static ShapeStyle getShapeStyle(Context context) {
        String shape = getIconShape(context);
        // The float is the corner radius as a fraction of the box. It matches PATHS:
        // round_square's radius 25 of 100 is 0.25, and square_small_corner's 8 is 0.08.
        switch (shape) {
            case "circle":
                return new ShapeStyle(shape, 0.5f);
            case "round_square":
                return new ShapeStyle(shape, 0.25f);
            case "square_small_corner":
                return new ShapeStyle(shape, 0.08f);
            default:
                return ShapeStyle.current;
        }
    }

    /** The named shape with its path: the theme's own for "default" or "", null for an unknown name. */
    public static DockShapeItem parseIconShape(String name) {
        // name must not be null; isEmpty is called on it first.
        if (name.isEmpty() || "default".equals(name)) {
            return DockShapeItem.DEFAULT;
        }
        // circle returns a fixed shared item and is not built from its path.
        if ("circle".equals(name)) {
            return DockShapeItem.CIRCLE;
        }
        String path = PATHS.get(name);
        // Every other name in PATHS gets a new item each call.
        return path != null ? new DockShapeItem(name, path) : null;
    }
}
