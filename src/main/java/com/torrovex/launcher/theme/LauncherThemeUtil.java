/*
 * Loads an icon pack into memory and hands its parts to icon drawing code. setThemePackage resets
 * all state, resolves a context for the theme package and fills the maps and images from its
 * appfilter xml and icon_config.json asset. waitThemeInitFinish lets other threads block on the
 * first load through a one-shot latch. Pickers then choose back and upon images per app, by label
 * hash or by nearest average colour, and maskBitmap and mergeBitmap compose them with an icon into
 * a new bitmap.
 */
package com.torrovex.launcher.theme;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.iconlib.edit.studio.bean.IconConfig;
import com.welrovan.theme.ThemeSettings;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Reads a theme (icon pack) package: its app filter (component to drawable), the icon back, upon
 * and mask images and scale that style the icons it has no drawable for, its calendar icons and
 * an optional icon editor style (asset icon_config.json).
 */
public class LauncherThemeUtil extends ThemeSettings {
    private static final String TAG = "LauncherThemeUtil";

    /** The part of the icon that the theme's mask leaves out; reset when the theme changes. */
    public static final Rect maskOutRect = new Rect();

    /** The calendar icon prefix of the theme (drawable name + day of month), or null. */
    public String calendarCfg;
    /** Whether the theme colours the icons itself (a wallpaper-adapter theme). */
    public boolean isIconColorAdapterTheme;

    /**
     * Counted down by setThemePackage and never re-armed, so once the first load is done every
     * wait returns at once.
     */
    private final CountDownLatch mInitDone = new CountDownLatch(1);
    /**
     * The theme package's context when it could be opened, else the launcher's; every drawable and
     * asset lookup goes through it.
     */
    private Context mSkinContext;
    private String mThemePackageName = "";
    private String mAppFilter = "appfilter";
    /**
     * Filled from every attribute of iconback tags; getIconBackgroundDrawable picks one per label.
     */
    private final ArrayList<Drawable> mIconBacks = new ArrayList<>();
    private Drawable mIconBackPure;
    /**
     * Keyed by the tag's raw colour string, which nearestColor parses only when choosing.
     */
    private final HashMap<String, Drawable> mIconBgColorMulti = new HashMap<>();
    private Drawable mIconUpon;
    private final HashMap<String, Drawable> mUponColorMulti = new HashMap<>();
    private Drawable mIconMask;
    /**
     * Fraction of the back image's size that the icon takes in mergeBitmap; 1.0 when the theme
     * sets none.
     */
    private float mScale = 1.0f;
    private final HashMap<String, String> mCalendarMap = new HashMap<>();
    private String mAllAppsDrawable;
    private IconConfig mIconConfig;

    /** The applied theme package; empty when none. */
    public static String getThemePackageName(Context context) {
        // The stored choice, which may differ from the theme held in this object.
        return PreferenceManager.getDefaultSharedPreferences(context).getString("theme_package_name", "");
    }

    public String getThemePackageName() {
        return mThemePackageName;
    }

    public String getAppFilter() {
        return mAppFilter;
    }

    public HashMap<String, String> getmDrawableMap() {
        return mDrawableMap;
    }

    public Context getSkinContext() {
        return mSkinContext;
    }

    /**
     * Reads the theme package. An empty or missing package leaves the launcher's own resources as
     * the skin, with no theme icons.
     */
    public void setThemePackage(Context context, String packageName) {
        // Everything is reset first so nothing of the previous theme survives when the new one is
        // missing or fails to parse.
        mDrawableMap.clear();
        mCalendarMap.clear();
        mIconBacks.clear();
        mIconBgColorMulti.clear();
        mUponColorMulti.clear();
        mIconBackPure = null;
        mIconUpon = null;
        mIconMask = null;
        mScale = 1.0f;
        calendarCfg = null;
        mAllAppsDrawable = null;
        mIconConfig = null;
        mThemePackageName = packageName == null ? "" : packageName;
        mSkinContext = context;
        isIconColorAdapterTheme = mThemePackageName.contains("wallpaper_adapter");
        try {
            // An empty name or the launcher's own package keeps the launcher context as skin; an
            // uninstalled package falls back to it too.
            if (!TextUtils.isEmpty(mThemePackageName) && !TextUtils.equals(mThemePackageName, context.getPackageName())) {
                mSkinContext = context.createPackageContext(mThemePackageName, Context.CONTEXT_IGNORE_SECURITY);
            }
        } catch (PackageManager.NameNotFoundException e) {
            mSkinContext = context;
        }
        try {
            // Parsing runs only with a separate theme context, so no theme means empty maps.
            if (mSkinContext != context) {
                parseAppFilter();
                mIconConfig = readIconConfig();
            }
        } catch (Exception e) {
            // A failure midway keeps whatever was read before it.
            Log.e(TAG, "Cannot read theme " + mThemePackageName, e);
        }
        mInitDone.countDown();
    }

    private void parseAppFilter() throws Exception {
        Resources res = mSkinContext.getResources();
        String pkg = mSkinContext.getPackageName();
        // Id 0 means the theme has no such xml, and the maps stay empty.
        int id = res.getIdentifier(mAppFilter, "xml", pkg);
        if (id == 0) {
            return;
        }
        XmlResourceParser parser = res.getXml(id);
        try {
            // Walks the pull events and acts on start tags only.
            for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                switch (parser.getName()) {
                    case "item": {
                        String component = parser.getAttributeValue(null, "component");
                        String drawable = parser.getAttributeValue(null, "drawable");
                        if (component != null && drawable != null) {
                            mDrawableMap.put(component, drawable);
                        }
                        break;
                    }
                    case "calendar": {
                        String component = parser.getAttributeValue(null, "component");
                        String prefix = parser.getAttributeValue(null, "prefix");
                        if (component != null && prefix != null) {
                            mCalendarMap.put(component, prefix);
                            // Each calendar tag overwrites calendarCfg, so it ends as the prefix
                            // of the last one in the file.
                            calendarCfg = prefix;
                        }
                        break;
                    }
                    case "iconback":
                        // Every attribute is taken as a drawable name, whatever it is called, in
                        // attribute order; names that don't load are skipped.
                        for (int i = 0; i < parser.getAttributeCount(); i++) {
                            Drawable back = loadDrawable(parser.getAttributeValue(i));
                            if (back != null) {
                                mIconBacks.add(back);
                            }
                        }
                        break;
                    case "iconbackpure":
                        mIconBackPure = loadDrawable(parser.getAttributeValue(null, "img1"));
                        break;
                    case "iconbackcolor":
                        putColorDrawable(parser, mIconBgColorMulti);
                        break;
                    case "iconupon":
                        mIconUpon = loadDrawable(parser.getAttributeValue(null, "img1"));
                        break;
                    case "iconuponcolor":
                        putColorDrawable(parser, mUponColorMulti);
                        break;
                    case "iconmask":
                        mIconMask = loadDrawable(parser.getAttributeValue(null, "img1"));
                        break;
                    case "scale":
                        // A missing or non-numeric factor throws here, ending the parse in
                        // setThemePackage's catch with earlier tags kept.
                        mScale = Float.parseFloat(parser.getAttributeValue(null, "factor"));
                        break;
                    case "allapps":
                        mAllAppsDrawable = parser.getAttributeValue(null, "drawable");
                        break;
                    default:
                        break;
                }
            }
        } finally {
            parser.close();
        }
    }

    private void putColorDrawable(XmlResourceParser parser, HashMap<String, Drawable> into) {
        String color = parser.getAttributeValue(null, "color");
        Drawable drawable = loadDrawable(parser.getAttributeValue(null, "img"));
        // An entry needs both a colour and a loadable image.
        if (color != null && drawable != null) {
            into.put(color, drawable);
        }
    }

    private Drawable loadDrawable(String name) {
        // Null and empty names give null, so optional attribute values can be passed straight in.
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        Resources res = mSkinContext.getResources();
        int id = res.getIdentifier(name, "drawable", mSkinContext.getPackageName());
        if (id == 0) {
            return null;
        }
        // Read as a bitmap, so a resource BitmapFactory cannot decode also gives null.
        Bitmap bitmap = BitmapFactory.decodeResource(res, id);
        return bitmap == null ? null : new BitmapDrawable(res, bitmap);
    }

    private IconConfig readIconConfig() {
        try (InputStream in = mSkinContext.getAssets().open("icon_config.json");
             Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            // The "\\A" delimiter makes the whole file one token; a missing asset or bad JSON ends
            // in the catch with no config.
            return new Gson().fromJson(scanner.hasNext() ? scanner.next() : "", IconConfig.class);
        } catch (Exception e) {
            return null;
        }
    }

    /** Waits (at most a few seconds) until setThemePackage has read the theme. */
    public void waitThemeInitFinish() {
        try {
            // Waits at most 3 seconds and returns either way, so callers may go on before the
            // theme is read.
            mInitDone.await(3, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The calendar drawable of today for the component, or null when the theme has no calendar for it. */
    public String getCalendarDrawableName(String componentString) {
        String prefix = mCalendarMap.get(componentString);
        if (prefix == null) {
            return null;
        }
        // The day is appended unpadded: prefix "cal_" gives "cal_7" on the 7th and "cal_31" on the
        // 31st.
        return prefix + Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /** Today's calendar icon of the theme, drawn at the given size, or null. */
    public Drawable generateCalendar(Context context, int iconSize) {
        // Uses the last parsed calendar prefix, not one chosen per component.
        if (calendarCfg == null) {
            return null;
        }
        Drawable day = loadDrawable(calendarCfg + Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        if (day == null) {
            return null;
        }
        // The day image is stretched into a square ARGB bitmap of iconSize, keeping its
        // transparency.
        Bitmap bitmap = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        day.setBounds(0, 0, iconSize, iconSize);
        day.draw(canvas);
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /** The theme's back image for the app; with several, chosen by the label so it stays the same. */
    public Drawable getIconBackgroundDrawable(String title) {
        if (mIconBacks.isEmpty()) {
            return null;
        }
        // The remainder is taken before Math.abs, keeping the index in range for negative hashes:
        // hash -7 with 3 backs gives -7 % 3 = -1, index 1. A null label gets the first back.
        int index = title == null ? 0 : Math.abs(title.hashCode() % mIconBacks.size());
        return mIconBacks.get(index);
    }

    public Drawable getIconBackgroundPureDrawable(String title) {
        return mIconBackPure;
    }

    public HashMap<String, Drawable> getIconBgColorMulti() {
        return mIconBgColorMulti;
    }

    public Drawable getUponDrawable(String title) {
        return mIconUpon;
    }

    public HashMap<String, Drawable> getUponColorMulti() {
        return mUponColorMulti;
    }

    public Drawable getMaskDrawable() {
        return mIconMask;
    }

    /** The back image whose colour is nearest the icon's average colour. */
    public Drawable getIconBgColorType(Bitmap icon) {
        return nearestColor(mIconBgColorMulti, icon);
    }

    /** The upon image whose colour is nearest the icon's average colour. */
    public Drawable getIconUponColorType(Bitmap icon) {
        return nearestColor(mUponColorMulti, icon);
    }

    private static Drawable nearestColor(HashMap<String, Drawable> map, Bitmap icon) {
        // Compares squared RGB distances and ignores alpha: key "#FF0000" against average (200,
        // 30, 30) gives 55² + 30² + 30² = 4825.
        int average = averageColor(icon);
        Drawable best = null;
        long bestDistance = Long.MAX_VALUE;
        for (Map.Entry<String, Drawable> entry : map.entrySet()) {
            int color;
            try {
                color = Color.parseColor(entry.getKey());
            } catch (IllegalArgumentException e) {
                // Keys that Color.parseColor rejects are skipped; with none left, or an empty map,
                // the result is null.
                continue;
            }
            long dr = Color.red(color) - Color.red(average);
            long dg = Color.green(color) - Color.green(average);
            long db = Color.blue(color) - Color.blue(average);
            long distance = dr * dr + dg * dg + db * db;
            // Strict less-than keeps the first of equal distances in the map's iteration order.
            if (distance < bestDistance) {
                bestDistance = distance;
                best = entry.getValue();
            }
        }
        return best;
    }

    private static int averageColor(Bitmap icon) {
        // A filtered scale to one pixel blends the icon into a single colour used as its average.
        Bitmap one = Bitmap.createScaledBitmap(icon, 1, 1, true);
        return one.getPixel(0, 0);
    }

    public IconConfig getIconConfig() {
        return mIconConfig;
    }

    public float getScale() {
        return mScale;
    }

    /** Whether the theme styles icons it has no drawable for (it has a back, upon or mask image). */
    public boolean supportIconMask() {
        return mIconMask != null || mIconUpon != null || !mIconBacks.isEmpty() || mIconBackPure != null
                || !mIconBgColorMulti.isEmpty();
    }

    /** The theme's all-apps button icon, or null. */
    public Drawable getThemeAllAppsIcon() {
        // Loaded anew on each call; null when the theme names no allapps drawable or it fails to
        // load.
        return loadDrawable(mAllAppsDrawable);
    }

    /** The icon cut to the mask image (its opaque part is kept), with the upon image drawn over it. */
    public static Bitmap maskBitmap(Bitmap icon, Bitmap mask, Bitmap upon) {
        if (icon == null) {
            return null;
        }
        int width = icon.getWidth();
        int height = icon.getHeight();
        // The result has the icon's size; mask and upon are stretched to it.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Rect rect = new Rect(0, 0, width, height);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(icon, null, rect, paint);
        if (mask != null) {
            // DST_IN keeps the icon only where the mask is opaque; clearing the mode lets the upon
            // image draw normally on top.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawBitmap(mask, null, rect, paint);
            paint.setXfermode(null);
        }
        if (upon != null) {
            canvas.drawBitmap(upon, null, rect, paint);
        }
        return result;
    }

    /**
     * The icon scaled by scale and drawn on the back image, masked and with the upon image over it.
     * A single (pure) back image is drawn at the icon's size.
     */
    public static Bitmap mergeBitmap(Bitmap back, Bitmap icon, Bitmap upon, Bitmap mask, float scale, boolean single) {
        int width = back.getWidth();
        int height = back.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        Rect full = new Rect(0, 0, width, height);
        canvas.drawBitmap(back, null, full, paint);
        // With single set, scale is ignored and the icon fills the back. A 192 px back at scale
        // 0.8 gives a 153 px icon (153.6 truncated) at offset (192 − 153) / 2 = 19.
        float iconScale = single ? 1.0f : scale;
        int iconWidth = (int) (width * iconScale);
        int iconHeight = (int) (height * iconScale);
        int left = (width - iconWidth) / 2;
        int top = (height - iconHeight) / 2;
        // A separate layer so the mask cuts only the icon, not the back beneath.
        Bitmap scaledIcon = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas iconCanvas = new Canvas(scaledIcon);
        iconCanvas.drawBitmap(icon, null, new Rect(left, top, left + iconWidth, top + iconHeight), paint);
        if (mask != null) {
            // DST_OUT removes the icon where the mask is opaque and keeps it where the mask is
            // clear.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            iconCanvas.drawBitmap(mask, null, full, paint);
            paint.setXfermode(null);
        }
        canvas.drawBitmap(scaledIcon, 0, 0, paint);
        if (upon != null) {
            canvas.drawBitmap(upon, null, full, paint);
        }
        return result;
    }
}
