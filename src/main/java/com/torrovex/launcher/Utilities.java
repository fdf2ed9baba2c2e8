/*
 * Static helpers the launcher shares: compile-time variant flags and platform-version checks, unit
 * and text conversion, database selection strings, reflective lookups of system properties and
 * overridable classes, and bitmap helpers. All the icon helpers size their output by iconSize, so
 * every icon they return is the same square size for the display.
 */
package com.torrovex.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.util.Iterator;

import unnamed.AppStatsTracker;
import unnamed.IconShapeHelper;

/** Build-variant flags and icon helpers. */
public final class Utilities {
    /** This build is the O launcher variant (package com.welrovan.oreo); the other variants are off. */
    public static final boolean IS_O_LAUNCHER = true;
    public static final boolean IS_RR_LAUNCHER = false;
    public static final boolean IS_PARALLAX_LAUNCHER = false;
    public static final boolean IS_GS8_LAUNCHER = false;
    public static final boolean IS_GN8_LAUNCHER = false;
    public static final boolean IS_P_LAUNCHER = false;

    /**
     * Computed once when the class loads; each is true on its API level and every later one.
     */
    public static final boolean ATLEAST_NOUGAT_MR1 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1;
    public static final boolean ATLEAST_OREO_1 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
    public static final boolean ATLEAST_R = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    public static final boolean ATLEAST_T = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;

    /** Runs tasks on the main thread. */
    public static final MainThreadExecutor MAIN_EXECUTOR = new MainThreadExecutor();

    private Utilities() {
    }

    /** Pixels of the dp size, rounded. */
    public static int pxFromDp(float size, DisplayMetrics metrics) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, metrics));
    }

    /** The text without leading and trailing white space, no-break spaces included; null stays null. */
    public static String trim(CharSequence s) {
        if (s == null) {
            return null;
        }
        // Example: a no-break space, " Mail" and a newline become "Mail"; \s alone would not match
        // the no-break space. Inner spaces are kept.
        return s.toString().replaceAll("^[\\s\\u00A0]+|[\\s\\u00A0]+$", "");
    }

    /** The bitmap as PNG bytes, or null when it cannot be written. */
    public static byte[] flattenBitmap(Bitmap bitmap) {
        // The initial capacity is the raw 4-bytes-per-pixel size, for example 147456 bytes for a
        // 192 by 192 icon; it is only a starting size, and the stream grows when needed.
        ByteArrayOutputStream out = new ByteArrayOutputStream(bitmap.getWidth() * bitmap.getHeight() * 4);
        try {
            // The quality value is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            return out.toByteArray();
        } catch (IOException e) {
            Log.w("Utilities", "Could not write bitmap");
            return null;
        }
    }

    /** A selection "column IN (id, ...)" for the integer row ids. */
    public static String createDbSelectionQuery(String columnName, Iterable<Integer> values) {
        // Example: column "_id" with values 3 and 7 gives "_id IN (3,7)"; no values give "_id IN
        // ()". Only integers are appended, so nothing needs quoting.
        StringBuilder sb = new StringBuilder(columnName).append(" IN (");
        for (Iterator<Integer> it = values.iterator(); it.hasNext(); ) {
            sb.append(it.next().intValue());
            if (it.hasNext()) {
                sb.append(',');
            }
        }
        return sb.append(')').toString();
    }

    /** A system property, or the default when it is unset or cannot be read. */
    public static String getSystemProperty(String property, String defaultValue) {
        try {
            // SystemProperties is not in the public SDK, so it is reached by reflection; any
            // failure, such as a missing class or method, falls back to the default.
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            String value = (String) clazz.getDeclaredMethod("get", String.class).invoke(null, property);
            // An empty value counts as unset.
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        } catch (Exception e) {
            Log.d("Utilities", "Unable to read system properties");
        }
        return defaultValue;
    }

    /** Whether the app the intent starts is a system app. */
    public static boolean isSystemApp(Context context, Intent intent) {
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        // An intent that resolves to no activity counts as no system app; an updated system app
        // counts as one.
        return info != null && info.activityInfo != null
                && (info.activityInfo.applicationInfo.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0;
    }

    public static void closeSilently(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                Log.d("Utilities", "Error closing", e);
            }
        }
    }

    /**
     * An object of the class named by the string resource (made with a Context constructor), or of
     * the given class when the name is empty or cannot be loaded.
     */
    public static <T> T getOverrideObject(int resId, Context context, Class<T> clazz) {
        // The named class must have a Context constructor and be a subtype of clazz. If loading,
        // building or casting it fails, the error is logged and the given class is built instead.
        String className = context.getString(resId);
        try {
            if (!TextUtils.isEmpty(className)) {
                Class<?> cls = Class.forName(className);
                return clazz.cast(cls.getDeclaredConstructor(Context.class).newInstance(context));
            }
        } catch (ReflectiveOperationException | ClassCastException e) {
            Log.e("Utilities", "Bad overriden class", e);
        }
        try {
            return clazz.getDeclaredConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            // Only a failure to build the given class itself is fatal, rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    /** The icon on a white plate with rounded corners of the given fraction of its size. */
    private static Bitmap onPlate(Bitmap icon, Context context, float cornerFraction, float iconScale) {
        // Example with a 192 px icon size and the S8 values: corner radius 57.6 px and inset
        // (int)(192 * 0.25 / 2) = 24, so the icon fills 24..168. The source is scaled into that
        // square with filtering, whatever its own size.
        int size = iconSize(context);
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setColor(Color.WHITE);
        // A corner fraction of 0.5 makes the radius half the size, which turns the rounded square
        // into a circle.
        float radius = size * cornerFraction;
        canvas.drawRoundRect(new RectF(0, 0, size, size), radius, radius, paint);
        int inset = (int) (size * (1 - iconScale) / 2);
        canvas.drawBitmap(icon, null, new Rect(inset, inset, size - inset, size - inset), paint);
        return result;
    }

    /** The Galaxy S8 style: the icon on a white squircle-like plate. */
    public static Bitmap addS8Style(Bitmap icon, Context context) {
        return onPlate(icon, context, 0.3f, 0.75f);
    }

    /** The round style: the icon on a white circle. */
    public static Bitmap addN1Style(Bitmap icon, Context context) {
        return onPlate(icon, context, 0.5f, 0.7f);
    }

    /** The EMUI style: the icon on a white plate with small corners. */
    public static Bitmap addHuaWeiStyle(Bitmap icon, Context context) {
        return onPlate(icon, context, 0.22f, 0.8f);
    }

    /** The icon cut to the icon shape chosen in the settings (square, squircle, teardrop...). */
    public static Bitmap addSquareOrSquircleOrTearDropStyle(Context context, Bitmap icon, IconShapeHelper shapeHelper) {
        // The shape path is fetched on every call rather than kept here.
        return shapeHelper.applyShape(icon, AppStatsTracker.getIconShapePath(context),
                new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG), 0);
    }

    public static int iconSize(Context context) {
        // The platform's launcher icon size in pixels for this display.
        return context.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
    }

    /** Draws the icon into a bitmap of the launcher icon size. */
    public static Bitmap createIconBitmap(Drawable icon, Context context) {
        int size = iconSize(context);
        if (icon instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) icon).getBitmap();
            // A bitmap drawable already at the exact size is returned as it is, so the result
            // shares its pixels with the drawable.
            if (bitmap != null && bitmap.getWidth() == size && bitmap.getHeight() == size) {
                return bitmap;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        // setBounds changes the drawable's own bounds, and they stay set after this call.
        icon.setBounds(0, 0, size, size);
        icon.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Scales the bitmap to the launcher icon size, unless it already has it. */
    public static Bitmap resampleIconBitmap(Bitmap bitmap, Context context) {
        int size = iconSize(context);
        // An exact-size bitmap is returned itself; otherwise the result is a filtered scaled copy,
        // which also stretches a non-square source to a square.
        if (bitmap.getWidth() == size && bitmap.getHeight() == size) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, size, size, true);
    }

    public static boolean hasNavBar(Resources resources) {
        // The platform's resource is looked up by name; id 0 means the device does not define it,
        // which counts as no navigation bar.
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && resources.getBoolean(id);
    }
}
