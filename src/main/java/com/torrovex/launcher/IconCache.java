/*
 * Supplies launcher icons and labels for each component and user, keeping them in a HashMap memory
 * cache backed by a SQLite icon database, and restyles them for the active theme. Callers enter
 * through the getTitleAndIcon overloads, updateTitleAndIcon and getTitleAndIconForApp, which lock
 * the object and call cacheLocked or getEntryForPackageLocked. Those try a user-chosen replacement
 * icon, then a theme drawable (a file in a theme directory, a generated calendar, or a resource in
 * the theme package), then the database and the app's own icon, and finally pass the bitmap to
 * iconHandle for masks, backgrounds, shapes or color rendering. initialize and updateIconConfig
 * load the theme and icon-option settings into packConfig, which iconHandle and
 * generateAndUpdateColorSets read. updateDbIcons compares the database rows with the installed
 * packages, deletes stale rows and queues components that need new icons.
 */
package com.torrovex.launcher;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.ComposeShader;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Environment;
import android.os.Handler;
import android.os.UserHandle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.palette.graphics.Palette;

import com.android.customization.model.color.ColorCustomOption;
import com.android.customization.model.decorator.IconDecOption;
import com.android.customization.model.iconback.IconBackOption;
import com.android.customization.model.mask.IconMaskOption;
import com.android.customization.model.shadow.IconShadowOption;
import com.android.customization.model.stroke.IconStrokeOption;
import com.android.wallpaper.util.IconColorOptionBean;
import com.google.gson.Gson;
import com.iconlib.edit.studio.bean.ColorInfo;
import com.iconlib.edit.studio.bean.IconConfig;
import com.welrovan.editlib.ChangeIconPreference;
import com.welrovan.oreo.R;
import com.welrovan.theme.ThemeSettings;
import com.torrovex.launcher.allapps.AlphabeticalAppsList;
import com.torrovex.launcher.compat.LauncherActivityInfoCompat;
import com.torrovex.launcher.compat.LauncherAppsCompat;
import com.torrovex.launcher.compat.UserHandleCompat;
import com.torrovex.launcher.compat.UserManagerCompat;
import com.torrovex.launcher.graphics.IconNormalizer;
import com.torrovex.launcher.graphics.LauncherIcons;
import com.torrovex.launcher.setting.SettingsProvider;
import com.torrovex.launcher.theme.LauncherThemeUtil;
import com.torrovex.launcher.util.ComponentKey;
import com.torrovex.launcher.util.FileUtil;
import com.torrovex.launcher.util.Provider;
import com.torrovex.launcher.util.Themes;
import com.torrovex.launcher.util.WordLocaleUtils;
import com.torrovex.launcher.widget.custom.ColorWidgetBean$Companion;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.Stack;
import java.util.regex.Pattern;

import kotlin.Pair;

import unnamed.DockShapeItem;
import unnamed.IconPackSession;
import unnamed.IconPackManager;
import unnamed.InitTask;
import unnamed.ListAccessor;
import unnamed.IconPackOption;
import unnamed.IconMaskParser;
import unnamed.ThemeFlags;
import unnamed.ListFactory;
import unnamed.WallpaperUtils;
import unnamed.SettingsManager;
import unnamed.MiscUtilsKt;
import unnamed.ValueContext;
import unnamed.ResultSink;
import unnamed.ColorSet;
import unnamed.ResultHolder;
import unnamed.IconShapeHelper;
import unnamed.PreferenceProvider;
import unnamed.IconOptionsCallback;
import unnamed.ColorInfoUtils;
import unnamed.CollectionUtils;
import unnamed.StringUtils;
import unnamed.ShaderFactory;
import unnamed.AppPrefsHolder;
import unnamed.ColorOptionsCatalog;
import unnamed.TaskRunner;
import unnamed.IconRenderResult;
import unnamed.TagLogger;
import unnamed.PreferenceTransformer;
import unnamed.AppStatsTracker;

public final class IconCache {

    /**
     * Built in the constructor for the profile's icon bitmap size. cacheLocked uses it for the
     * optional shape step, and iconHandle passes it to the icon-pack renderers and the square or
     * teardrop style helper.
     */
    public final IconShapeHelper iconShapeHelper;
    /**
     * getTitleAndIcon tests the first character of a title against this pattern. For "Maps" the
     * "M" matches, so compareStr is the title itself. Any other first character sends the title
     * through WordLocaleUtils to get a sort letter.
     */
    public static final Pattern sLetterPattern = Pattern.compile("[a-zA-Z]+");
    /**
     * Filled by updateIconConfig from the decorator preference. When it is non-empty, its items
     * replace the contents of packConfig's decorator list at the end of that method.
     */
    ArrayList<IconDecOption> iconDecOptionList;
    /**
     * The "theme_icon_pack" preference value that initialize reads. It is handed to the icon pack
     * session as its configName and decides which initialize branch runs.
     */
    private String iconConfigName;
    private final Context mContext;
    /**
     * One canvas shared by every generateLowResIcon call. Its target bitmap is swapped on each
     * call, so drawing into it is done inside synchronized(this).
     */
    private final Canvas mLowResCanvas;
    private final PackageManager mPackageManager;
    /**
     * Runs on the looper of LauncherModel's worker thread. updateDbIcons removes every pending
     * callback tagged ICON_UPDATE_TOKEN before it starts a new pass.
     */
    final Handler mWorkerHandler;
    public final String mThemeFileName;
    /**
     * The current theme package. It is compared against fixed package names in many places to
     * choose between file-based theme icons, per-theme icon styles and the color-adapter
     * rendering. setThemePackage replaces it.
     */
    public String mThemePkgName;
    private final Paint mLowResPaint;
    private final IconProvider mIconProvider;
    /**
     * The density handed to mIconProvider.getIcon and to Resources.getDrawableForDensity, so every
     * full-resolution icon is loaded at the profile's fill density.
     */
    private final int mIconDpi;
    /**
     * Holds one badged default bitmap per user, created lazily by getDefaultIcon. isDefaultIcon
     * compares by reference, so only this exact instance counts as the default.
     */
    private final HashMap<UserHandle, Bitmap> mDefaultIcons = new HashMap<>();
    /**
     * The memory cache, keyed by component plus user. Package-level entries use a pseudo component
     * whose class name is the package name followed by a dot, so they never collide with real
     * activity keys.
     */
    private final HashMap<ComponentKey, IconCache$CacheEntry> mCache;
    final IconCache$IconDB mIconDb;

    /**
     * Set by clearAndDestroy. Once true, addIconToDB returns before writing, while the memory
     * cache keeps working.
     */
    private boolean destroy;
    /**
     * When true, updateIconConfig reads the "_preview" variant of each preference key.
     * setTempIconCache and setThemePackage set it.
     */
    private boolean tempIconCache;
    /**
     * Tag that updateDbIcons uses to cancel queued callbacks on mWorkerHandler before it schedules
     * new work.
     */
    static final Object ICON_UPDATE_TOKEN = new Object();
    /**
     * colorPrimary from the launcher theme. It becomes the fill behind the low-res icons stored by
     * addIconToDBAndMemCache.
     */
    private final int mActivityBgColor;
    /**
     * colorPrimary from the widget container theme. It becomes the fill behind the low-res package
     * icons built in getEntryForPackageLocked.
     */
    private final int mPackageBgColor;
    final MainThreadExecutor mMainThreadExecutor;
    final UserManagerCompat mUserManager;
    private final LauncherAppsCompat mLauncherApps;
    ArrayList<IconBackOption> iconBackOptions;
    IconMaskOption iconMaskOption;
    IconStrokeOption iconStrokeOption;
    /**
     * The shapes parsed from the shape preference by updateIconConfig. They replace
     * packConfig.shapes only when the first parsed shape is not DockShapeItem.DEFAULT.
     */
    final ArrayList<DockShapeItem> iconShapeGroup;
    /**
     * Theme helper that every lookup depends on: drawable names, masks, backgrounds, calendar
     * config and the icon-pack config. setThemePackage swaps it for a fresh instance.
     */
    private LauncherThemeUtil mThemeUtil;

    /**
     * Copies a cache entry into the item. A null icon is replaced by the per-user default bitmap,
     * so info.iconBitmap is never left null here. The title is trimmed before it is assigned.
     */
    private void applyCacheEntry(IconCache$CacheEntry entry, ItemInfoWithIcon info) {
        info.title = Utilities.trim(entry.title);
        info.contentDescription = entry.contentDescription;
        info.iconBitmap = entry.icon != null ? entry.icon : getDefaultIcon(info.user);
        info.usingLowResIcon = entry.isLowResIcon;
    }

    /**
     * Rebuilds packConfig from the icon option preferences. It first reads this object's own
     * option fields, then loads a ColorOptionsCatalog from a saved bean or from separate
     * preferences (moving the latter into a new bean), and finally lets the non-empty fields read
     * at the start override the catalog.
     */
    public final void updateIconConfig() {
        boolean atLeastT = Utilities.ATLEAST_T;
        // tempIconCache picks between the preview and the saved decorator key. The default "{}" is
        // handed to the parser when the key is missing.
        iconDecOptionList = ValueContext.parse(
                PreferenceManager.getDefaultSharedPreferences(mContext).getString(
                        tempIconCache ? "theme_icon_decorator_preview" : "theme_icon_decorator", "{}"));
        iconMaskOption = IconMaskParser.parse(mContext,
                PreferenceManager.getDefaultSharedPreferences(mContext).getString("theme_icon_mask_preview", "{}"));
        iconBackOptions = AppPrefsHolder.parseIconBackOptions(
                PreferenceManager.getDefaultSharedPreferences(mContext).getString(
                        tempIconCache ? "theme_icon_back_preview" : "theme_icon_back", "{}"));
        String string = PreferenceManager.getDefaultSharedPreferences(mContext).getString(
                tempIconCache ? "theme_icon_stroke_preview" : "theme_icon_stroke", "{}");
        // If Gson cannot parse the stored stroke JSON, a default-constructed IconStrokeOption
        // takes its place, so a corrupt preference does not abort the method.
        try {
            iconStrokeOption = new Gson().fromJson(string, IconStrokeOption.class);
        } catch (Exception e) {
            iconStrokeOption = new IconStrokeOption();
        }
        String string1 = PreferenceManager.getDefaultSharedPreferences(mContext).getString(
                tempIconCache ? "theme_icon_shadow_preview" : "theme_icon_shadow", "{}");
        try {
            IconShadowOption b = new Gson().fromJson(string1, IconShadowOption.class);
        } catch (Exception e) {
            IconShadowOption b = new IconShadowOption();
        }
        // Cleared first so that repeated calls do not pile up shapes from earlier preference
        // values.
        iconShapeGroup.clear();
        // The stored shape string is split on ";". For "circle;squircle" each part is parsed on
        // its own, and parts that AppStatsTracker cannot parse (null result) are skipped.
        String[] split = SettingsManager.getInstance(mContext).getString(SettingsManager.getPrefsName(mContext), tempIconCache ? "theme_icon_shape_preview" : "theme_icon_shape", "").split(";");
        for (String str : split) {
            DockShapeItem parseIconShape = AppStatsTracker.parseIconShape(str);
            if (parseIconShape != null) {
                iconShapeGroup.add(parseIconShape);
            }
        }

        // A new catalog is built on every call and becomes packConfig right away, so readers see
        // the new object even while it is still being filled below.
        ColorOptionsCatalog catalog = new ColorOptionsCatalog(mContext);
        packConfig = catalog;
        boolean preview = tempIconCache;
        DockShapeItem defaultShape = ColorOptionsCatalog.defaultShape;
        ArrayList parseShapes = catalog.shapes;
        // Breaking out of this labeled block skips the fallback read and the bean migration and
        // goes straight to the override step that follows the block.
        loadConfig:
        {
            try {
                IconPackManager manager = IconPackManager.getInstance(mContext);
                // The preview flag chooses between the manager's preview bean and its saved bean.
                // A null bean, or an exception while getting it, sends control to the
                // separate-preference fallback.
                IconColorOptionBean loadOption = preview ? manager.previewBean : manager.savedBean;
                if (loadOption != null) {
                    catalog.colorBean = loadOption;
                    catalog.applyBean(loadOption);
                    // If the bean supplied no shapes, the literal "squircle" is split on ";" and
                    // parsed. DEFAULT and unparsable results are dropped, and the catalog's
                    // default shape is used only if the list is still empty afterwards.
                    if (parseShapes.isEmpty()) {
                        PreferenceProvider.getPrefs(mContext).getString("theme_icon_shape", "");
                        TagLogger.INSTANCE.debug("IconPackConfig");
                        IconOptionsCallback.logStart();
                        for (String s : StringUtils.split("squircle", new String[]{";"})) {
                            DockShapeItem shape = AppStatsTracker.parseIconShape(s);
                            if (shape != null && shape != DockShapeItem.DEFAULT) {
                                parseShapes.add(shape);
                            }
                        }
                    }
                    if (parseShapes.isEmpty()) {
                        parseShapes.add(defaultShape);
                    }
                    TagLogger.INSTANCE.debug("IconPackConfig");
                    IconOptionsCallback.logStart();
                    break loadConfig;
                }
                TagLogger.INSTANCE.debug("IconPackConfig");
                IconOptionsCallback.warnEmpty();
            } catch (Exception e) {
                TagLogger.INSTANCE.debug("IconPackConfig");
                IconOptionsCallback.logFailure();
            }
            // No saved option bean: read the separate icon option preferences
            catalog.backOptions = AppPrefsHolder.parseIconBackOptions(SettingsManager.getInstance(mContext).getString("icon_pack_prefs", preview ? "theme_icon_back_preview" : "theme_icon_back", "{}"));
            // Fallback path: the back, decorator, mask, stroke and shadow options are read one by
            // one from the "icon_pack_prefs" store, picking preview keys the same way as above.
            String decoratorOptionsString = SettingsManager.getInstance(mContext).getString("icon_pack_prefs", preview ? "theme_icon_decorator_preview" : "theme_icon_decorator", "{}");
            catalog.decOptions = ValueContext.parse(decoratorOptionsString);
            catalog.maskOption = IconMaskParser.parse(mContext, SettingsManager.getInstance(mContext).getString("icon_pack_prefs", "theme_icon_mask_preview", "{}"));
            // The stroke option defaults to a JSON string from resources rather than "{}", and any
            // parse failure falls back to a default-constructed option.
            String iconStrokeConfigString = SettingsManager.getInstance(mContext).getString(SettingsManager.getPrefsName(mContext), preview ? "theme_icon_stroke_preview" : "theme_icon_stroke", mContext.getString(R.string.icon_shape_stroke_cfg_def));
            IconStrokeOption strokeOption;
            try {
                strokeOption = new Gson().fromJson(iconStrokeConfigString, IconStrokeOption.class);
            } catch (Exception e) {
                strokeOption = new IconStrokeOption();
            }
            catalog.strokeOption = strokeOption;
            String iconShadowConfigString = SettingsManager.getInstance(mContext).getString("icon_pack_prefs", "theme_icon_shadow_preview", "{}");
            IconShadowOption shadowOption;
            try {
                shadowOption = new Gson().fromJson(iconShadowConfigString, IconShadowOption.class);
            } catch (Exception e) {
                shadowOption = new IconShadowOption();
            }
            catalog.shadowOption = shadowOption;
            // Guarantees the catalog has at least one shape, its default, before the migration
            // check.
            if (parseShapes.size() == 0) {
                parseShapes.add(defaultShape);
            }
            // Migration runs only when no bean was loaded and at least one of the back or
            // decorator lists is non-empty. With no back options but two decorator options, for
            // example, a bean is still built and saved.
            if (catalog.colorBean == null) {
                ArrayList list = catalog.backOptions;
                if (list == null || list.isEmpty()) {
                    ArrayList list2 = catalog.decOptions;
                    if (list2 == null || list2.isEmpty()) {
                        break loadConfig;
                    }
                }
                // Move the separate options into a single saved bean
                try {
                    // The lists are copied into new ArrayLists so that the saved bean does not
                    // share list objects with the catalog. A null stroke or shadow option is
                    // replaced by a default one.
                    String shapeString = PreferenceProvider.getPrefs(mContext).getString("theme_icon_shape", "");
                    ArrayList list3 = catalog.backOptions;
                    ArrayList list4 = list3 != null ? new ArrayList(list3) : new ArrayList();
                    ArrayList list5 = catalog.decOptions;
                    ArrayList list6 = list5 != null ? new ArrayList(list5) : new ArrayList();
                    IconMaskOption maskOption2 = catalog.maskOption;
                    IconStrokeOption strokeOption2 = catalog.strokeOption;
                    if (strokeOption2 == null) {
                        strokeOption2 = new IconStrokeOption();
                    }
                    IconShadowOption shadowOption2 = catalog.shadowOption;
                    if (shadowOption2 == null) {
                        shadowOption2 = new IconShadowOption();
                    }
                    // The bean is saved through IconPackManager and then attached to the catalog.
                    // If saving throws, the error is logged and the catalog keeps its separate
                    // options without a bean.
                    IconColorOptionBean bean = new IconColorOptionBean(1, null, list4, list6, maskOption2, strokeOption2, shadowOption2, Objects.requireNonNull(shapeString), catalog.extraConfig, null, null, new ArrayList(), 1538, null);

                    IconPackManager.getInstance(mContext).saveOption(new IconPackOption(bean, catalog.extraConfig), new PreferenceTransformer(19));
                    catalog.colorBean = bean;
                } catch (Exception e2) {
                    Log.e("IconPackConfig", "migrateOldDataToBean: \u8fc1\u79fb\u5f02\u5e38", e2);
                }
            }
        }
        // Override step: the options read at the start of this method win over the catalog's.
        // Lists are replaced in place, and only when the catalog's list exists; null mask or
        // stroke fields leave the catalog's values as they are.
        if (CollectionUtils.isNotEmpty(iconBackOptions)) {
            ArrayList list7 = packConfig.backOptions;
            if (list7 != null) {
                list7.clear();
                packConfig.backOptions.addAll(iconBackOptions);
            }
        }
        IconMaskOption iconMaskOption = this.iconMaskOption;
        if (iconMaskOption != null) {
            packConfig.maskOption = iconMaskOption;
        }
        if (CollectionUtils.isNotEmpty(iconDecOptionList)) {
            ArrayList list9 = packConfig.decOptions;
            if (list9 != null) {
                list9.clear();
                packConfig.decOptions.addAll(iconDecOptionList);
            }
        }
        IconStrokeOption iconStrokeOption = this.iconStrokeOption;
        if (iconStrokeOption != null) {
            packConfig.strokeOption = iconStrokeOption;
        }
        // A first shape of DEFAULT means no custom shape is set, so the catalog keeps its own
        // shapes.
        if (CollectionUtils.isNotEmpty(iconShapeGroup)) {
            if (iconShapeGroup.get(0) != DockShapeItem.DEFAULT) {
                packConfig.shapes.clear();
                packConfig.shapes.addAll(iconShapeGroup);
            }
        }
    }

    /**
     * Builds a ColorSet by looking up each of the thirteen named color roles in the pair. Any
     * exception during a lookup yields null, which generateAndUpdateColorSets skips instead of
     * storing.
     */
    private static ColorSet createColorSetFromPair(Pair pair) {
        try {
            HashMap swatches = new HashMap<>();
            String[] strArr = {"surface", "primary", "on_surface", "on_primary", "secondary", "secondary_1", "secondary_2", "secondary_3", "secondary_4", "secondary_5", "secondary_6", "secondary_7", "on_secondary"};
            for (int i = 0; i < 13; i++) {
                String str = strArr[i];
                swatches.put(str, ColorOptionsCatalog.getColor(pair, str));
            }
            return new ColorSet(swatches);
        } catch (Exception e) {
            Log.e("Launcher.IconCache", "Failed to create ColorSet from pair", e);
            return null;
        }
    }

    /**
     * Adds alias entries to the theme helper's drawable map that depend on the theme's appfilter
     * name. Each branch maps the app's built-in drawable names onto the matching set for that
     * theme, and then maps each default dock component (dialer, SMS, contacts, camera, browser) to
     * that theme's icon for the role. A null map means nothing is added.
     */
    private void appendCustomDrawerMap() {
        String oppoName = mThemeUtil.getAppFilter();
        HashMap<String, String> map = mThemeUtil.getmDrawableMap();
        final Context ctx2 = mContext;
        if (map != null) {
            // Each branch matches one appfilter name exactly. Because map.put replaces existing
            // values, these aliases overwrite whatever the theme had already loaded for the same
            // keys.
            if (TextUtils.equals(oppoName, "appfilter_android_wallpaper_adapter")) {
                map.put("com.welrovan.oreo:drawable/ic_prime_key", "com.welrovan.oreo:drawable/wp_ic_prime_key");
                map.put("com.welrovan.oreo:drawable/all_apps_button_icon", "com.welrovan.oreo:drawable/wp_allapps");
                map.put("com.welrovan.oreo:drawable/desktop_theme", "com.welrovan.oreo:drawable/wp_desktop_theme");
                map.put("com.welrovan.oreo:drawable/launcher_setting", "com.welrovan.oreo:drawable/wp_launcher_setting");
                map.put("com.welrovan.oreo:drawable/app_lock_icon", "com.welrovan.oreo:drawable/wp_app_lock_icon");
                map.put("com.welrovan.oreo:drawable/auto_wallpaper_icon", "com.welrovan.oreo:drawable/wp_auto_wallpaper_icon");
                map.put("com.welrovan.oreo:drawable/desktop_news", "com.welrovan.oreo:drawable/wp_desktop_news");
                map.put("com.welrovan.oreo:drawable/ic_hide_app", "com.welrovan.oreo:drawable/wp_ic_hide_app");
                map.put("com.welrovan.oreo:drawable/ic_quick_setting", "com.welrovan.oreo:drawable/wp_ic_quick_setting");
                map.put("com.welrovan.oreo:drawable/ic_tool_box_eye_protection", "com.welrovan.oreo:drawable/wp_ic_tool_box_eye_protection");
                map.put("com.welrovan.oreo:drawable/icon_round_corner", "com.welrovan.oreo:drawable/wp_icon_round_corner");
                map.put("com.welrovan.oreo:drawable/desktop_icon_shape", "com.welrovan.oreo:drawable/wp_desktop_icon_shape");
                // Each default dock component string comes from ThemeSettings and is mapped only
                // when non-empty, so a role with no recorded default leaves the map unchanged.
                String defaultDockCN = ThemeSettings.getDefaultDockCN(ctx2, "default_dialer_cn");
                if (!TextUtils.isEmpty(defaultDockCN)) {
                    map.put(defaultDockCN, "wp_theme_phone");
                }
                String defaultDockCN2 = ThemeSettings.getDefaultDockCN(ctx2, "default_sms_cn");
                if (!TextUtils.isEmpty(defaultDockCN2)) {
                    map.put(defaultDockCN2, "wp_theme_sms");
                }
                String defaultDockCN3 = ThemeSettings.getDefaultDockCN(ctx2, "default_contacts_cn");
                if (!TextUtils.isEmpty(defaultDockCN3)) {
                    map.put(defaultDockCN3, "wp_theme_contacts");
                }
                String defaultDockCN4 = ThemeSettings.getDefaultDockCN(ctx2, "default_camera_cn");
                if (!TextUtils.isEmpty(defaultDockCN4)) {
                    map.put(defaultDockCN4, "wp_theme_camera");
                }
                String defaultDockCN5 = ThemeSettings.getDefaultDockCN(ctx2, "default_browser_cn");
                if (!TextUtils.isEmpty(defaultDockCN5)) {
                    map.put(defaultDockCN5, "wp_theme_browser");
                }
            } else {
                if (TextUtils.equals(oppoName, "appfilter_android_o_round")) {
                    map.put("com.welrovan.oreo:drawable/desktop_theme", "com.welrovan.oreo:drawable/theme_round_theme");
                    map.put("com.welrovan.oreo:drawable/launcher_setting", "com.welrovan.oreo:drawable/theme_round_setting");
                    map.put("com.welrovan.oreo:drawable/theme_s8_theme", "com.welrovan.oreo:drawable/theme_round_theme");
                    map.put("com.welrovan.oreo:drawable/theme_s8_setting", "com.welrovan.oreo:drawable/theme_round_setting");
                    map.put("com.welrovan.oreo:drawable/hw_theme_setting", "com.welrovan.oreo:drawable/theme_round_setting");
                    map.put("com.welrovan.oreo:drawable/theme_s8_phone", "com.welrovan.oreo:drawable/theme_phone");
                    map.put("com.welrovan.oreo:drawable/hw_theme_phone", "com.welrovan.oreo:drawable/theme_phone");
                    map.put("com.welrovan.oreo:drawable/theme_s8_sms", "com.welrovan.oreo:drawable/theme_sms");
                    map.put("com.welrovan.oreo:drawable/hw_theme_sms", "com.welrovan.oreo:drawable/theme_sms");
                    map.put("com.welrovan.oreo:drawable/theme_s8_contacts", "com.welrovan.oreo:drawable/theme_contacts");
                    map.put("com.welrovan.oreo:drawable/hw_theme_contacts", "com.welrovan.oreo:drawable/theme_contacts");
                    map.put("com.welrovan.oreo:drawable/theme_s8_browser", "com.welrovan.oreo:drawable/theme_browser");
                    map.put("com.welrovan.oreo:drawable/hw_theme_browser", "com.welrovan.oreo:drawable/theme_browser");
                    map.put("com.welrovan.oreo:drawable/theme_s8_camera", "com.welrovan.oreo:drawable/theme_round_camera");
                    map.put("com.welrovan.oreo:drawable/hw_theme_camera", "com.welrovan.oreo:drawable/theme_round_camera");

                    String defaultDockCN = ThemeSettings.getDefaultDockCN(ctx2, "default_dialer_cn");
                    if (!TextUtils.isEmpty(defaultDockCN)) {
                        map.put(defaultDockCN, "theme_phone");
                    }
                    String defaultDockCN2 = ThemeSettings.getDefaultDockCN(ctx2, "default_sms_cn");
                    if (!TextUtils.isEmpty(defaultDockCN2)) {
                        map.put(defaultDockCN2, "theme_sms");
                    }
                    String defaultDockCN3 = ThemeSettings.getDefaultDockCN(ctx2, "default_contacts_cn");
                    if (!TextUtils.isEmpty(defaultDockCN3)) {
                        map.put(defaultDockCN3, "theme_contacts");
                    }
                    String defaultDockCN4 = ThemeSettings.getDefaultDockCN(ctx2, "default_camera_cn");
                    if (!TextUtils.isEmpty(defaultDockCN4)) {
                        map.put(defaultDockCN4, "theme_camera");
                    }
                    String defaultDockCN5 = ThemeSettings.getDefaultDockCN(ctx2, "default_browser_cn");
                    if (!TextUtils.isEmpty(defaultDockCN5)) {
                        map.put(defaultDockCN5, "theme_browser");
                    }
                } else if (TextUtils.equals(oppoName, "appfilter_android_hw")) {
                    map.put("com.welrovan.oreo:drawable/desktop_theme", "com.welrovan.oreo:drawable/hw_desktop_theme");
                    map.put("com.welrovan.oreo:drawable/launcher_setting", "com.welrovan.oreo:drawable/hw_theme_setting");
                    map.put("com.welrovan.oreo:drawable/theme_round_theme", "com.welrovan.oreo:drawable/hw_desktop_theme");
                    map.put("com.welrovan.oreo:drawable/theme_s8_theme", "com.welrovan.oreo:drawable/hw_desktop_theme");
                    map.put("com.welrovan.oreo:drawable/theme_s8_setting", "com.welrovan.oreo:drawable/hw_theme_setting");
                    map.put("com.welrovan.oreo:drawable/theme_phone", "com.welrovan.oreo:drawable/hw_theme_phone");
                    map.put("com.welrovan.oreo:drawable/theme_s8_phone", "com.welrovan.oreo:drawable/hw_theme_phone");
                    map.put("com.welrovan.oreo:drawable/theme_sms", "com.welrovan.oreo:drawable/hw_theme_sms");
                    map.put("com.welrovan.oreo:drawable/theme_s8_sms", "com.welrovan.oreo:drawable/hw_theme_sms");
                    map.put("com.welrovan.oreo:drawable/theme_contacts", "com.welrovan.oreo:drawable/hw_theme_contacts");
                    map.put("com.welrovan.oreo:drawable/theme_s8_contacts", "com.welrovan.oreo:drawable/hw_theme_contacts");
                    map.put("com.welrovan.oreo:drawable/theme_browser", "com.welrovan.oreo:drawable/hw_theme_browser");
                    map.put("com.welrovan.oreo:drawable/theme_s8_browser", "com.welrovan.oreo:drawable/hw_theme_browser");
                    map.put("com.welrovan.oreo:drawable/theme_round_camera", "com.welrovan.oreo:drawable/hw_theme_camera");
                    map.put("com.welrovan.oreo:drawable/theme_s8_camera", "com.welrovan.oreo:drawable/hw_theme_camera");

                    String defaultDockCN = ThemeSettings.getDefaultDockCN(ctx2, "default_dialer_cn");
                    if (!TextUtils.isEmpty(defaultDockCN)) {
                        map.put(defaultDockCN, "hw_theme_phone");
                    }
                    String defaultDockCN2 = ThemeSettings.getDefaultDockCN(ctx2, "default_sms_cn");
                    if (!TextUtils.isEmpty(defaultDockCN2)) {
                        map.put(defaultDockCN2, "hw_theme_sms");
                    }
                    String defaultDockCN3 = ThemeSettings.getDefaultDockCN(ctx2, "default_contacts_cn");
                    if (!TextUtils.isEmpty(defaultDockCN3)) {
                        map.put(defaultDockCN3, "hw_theme_contacts");
                    }
                    String defaultDockCN4 = ThemeSettings.getDefaultDockCN(ctx2, "default_camera_cn");
                    if (!TextUtils.isEmpty(defaultDockCN4)) {
                        map.put(defaultDockCN4, "hw_theme_camera");
                    }
                    String defaultDockCN5 = ThemeSettings.getDefaultDockCN(ctx2, "default_browser_cn");
                    if (!TextUtils.isEmpty(defaultDockCN5)) {
                        map.put(defaultDockCN5, "hw_theme_browser");
                    }
                } else if (TextUtils.equals(oppoName, "appfilter_android_s8")) {
                    map.put("com.welrovan.oreo:drawable/desktop_theme", "com.welrovan.oreo:drawable/theme_s8_theme");
                    map.put("com.welrovan.oreo:drawable/launcher_setting", "com.welrovan.oreo:drawable/theme_s8_setting");
                    map.put("com.welrovan.oreo:drawable/theme_round_theme", "com.welrovan.oreo:drawable/theme_s8_theme");
                    map.put("com.welrovan.oreo:drawable/theme_round_setting", "com.welrovan.oreo:drawable/theme_s8_setting");
                    map.put("com.welrovan.oreo:drawable/theme_phone", "com.welrovan.oreo:drawable/theme_s8_phone");
                    map.put("com.welrovan.oreo:drawable/theme_sms", "com.welrovan.oreo:drawable/theme_s8_sms");
                    map.put("com.welrovan.oreo:drawable/theme_contacts", "com.welrovan.oreo:drawable/theme_s8_contacts");
                    map.put("com.welrovan.oreo:drawable/theme_browser", "com.welrovan.oreo:drawable/theme_s8_browser");
                    map.put("com.welrovan.oreo:drawable/theme_round_camera", "com.welrovan.oreo:drawable/theme_s8_camera");
                    String defaultDockCN = ThemeSettings.getDefaultDockCN(ctx2, "default_dialer_cn");
                    if (!TextUtils.isEmpty(defaultDockCN)) {
                        map.put(defaultDockCN, "theme_s8_phone");
                    }
                    String defaultDockCN2 = ThemeSettings.getDefaultDockCN(ctx2, "default_sms_cn");
                    if (!TextUtils.isEmpty(defaultDockCN2)) {
                        map.put(defaultDockCN2, "theme_s8_sms");
                    }
                    String defaultDockCN3 = ThemeSettings.getDefaultDockCN(ctx2, "default_contacts_cn");
                    if (!TextUtils.isEmpty(defaultDockCN3)) {
                        map.put(defaultDockCN3, "theme_s8_contacts");
                    }
                    String defaultDockCN4 = ThemeSettings.getDefaultDockCN(ctx2, "default_camera_cn");
                    if (!TextUtils.isEmpty(defaultDockCN4)) {
                        map.put(defaultDockCN4, "theme_s8_camera");
                    }
                    String defaultDockCN5 = ThemeSettings.getDefaultDockCN(ctx2, "default_browser_cn");
                    if (!TextUtils.isEmpty(defaultDockCN5)) {
                        map.put(defaultDockCN5, "theme_s8_browser");
                    }
                } else {
                    // Fallback branch for other themes. Settings and theme-entry aliases are added
                    // only when the skin context's package equals the package the drawable keys
                    // are written in.
                    if (TextUtils.equals("com.welrovan.oreo", mThemeUtil.getSkinContext().getPackageName())) {
                        map.put("com.welrovan.oreo:drawable/desktop_theme", "desktop_theme");
                        map.put("com.welrovan.oreo:drawable/launcher_setting", "setting");
                        map.put("com.welrovan.oreo:drawable/theme_round_theme", "desktop_theme");
                        map.put("com.welrovan.oreo:drawable/theme_round_setting", "setting");
                        map.put("com.welrovan.oreo:drawable/theme_s8_theme", "desktop_theme");
                        map.put("com.welrovan.oreo:drawable/theme_s8_setting", "setting");
                        map.put("com.welrovan.oreo:drawable/all_apps_button_icon", "allapps");
                    }
                    // A skin context other than the launcher's own context gets tool-box aliases.
                    // When the skin is the launcher's own context, the dock roles are mapped to
                    // the "l_theme_" drawables instead.
                    if (mThemeUtil.getSkinContext() != ctx2) {
                        map.put("com.welrovan.oreo:drawable/ic_quick_setting", "ic_tool_box_quick_setting");
                        map.put("com.welrovan.oreo:drawable/ic_hide_app", "ic_tool_box_hide_app");
                        map.put("com.welrovan.oreo:drawable/ic_tool_box", "tool_box");
                        map.put("com.welrovan.oreo:drawable/ic_prime_key", "theme_prime");
                        map.put("com.welrovan.oreo:drawable/auto_wallpaper_icon", "auto_wallpaper_icon");
                        map.put("com.welrovan.oreo:drawable/ic_add_icon", "add_icon");
                        map.put("com.welrovan.oreo:drawable/desktop_news", "desktop_news");
                    } else {
                        map.put("com.welrovan.oreo:drawable/theme_phone", "l_theme_phone");
                        map.put("com.welrovan.oreo:drawable/theme_s8_phone", "l_theme_phone");
                        map.put("com.welrovan.oreo:drawable/theme_sms", "l_theme_sms");
                        map.put("com.welrovan.oreo:drawable/theme_s8_sms", "l_theme_sms");
                        map.put("com.welrovan.oreo:drawable/theme_contacts", "l_theme_contacts");
                        map.put("com.welrovan.oreo:drawable/theme_s8_contacts", "l_theme_contacts");
                        map.put("com.welrovan.oreo:drawable/theme_browser", "l_theme_browser");
                        map.put("com.welrovan.oreo:drawable/theme_s8_browser", "l_theme_browser");
                        map.put("com.welrovan.oreo:drawable/theme_round_camera", "l_theme_camera");
                        map.put("com.welrovan.oreo:drawable/theme_s8_camera", "l_theme_camera");
                        String defaultDockCN = ThemeSettings.getDefaultDockCN(ctx2, "default_dialer_cn");
                        if (!TextUtils.isEmpty(defaultDockCN)) {
                            map.put(defaultDockCN, "l_theme_phone");
                        }
                        String defaultDockCN2 = ThemeSettings.getDefaultDockCN(ctx2, "default_sms_cn");
                        if (!TextUtils.isEmpty(defaultDockCN2)) {
                            map.put(defaultDockCN2, "l_theme_sms");
                        }
                        String defaultDockCN3 = ThemeSettings.getDefaultDockCN(ctx2, "default_contacts_cn");
                        if (!TextUtils.isEmpty(defaultDockCN3)) {
                            map.put(defaultDockCN3, "l_theme_contacts");
                        }
                        String defaultDockCN4 = ThemeSettings.getDefaultDockCN(ctx2, "default_camera_cn");
                        if (!TextUtils.isEmpty(defaultDockCN4)) {
                            map.put(defaultDockCN4, "l_theme_camera");
                        }
                        String defaultDockCN5 = ThemeSettings.getDefaultDockCN(ctx2, "default_browser_cn");
                        if (!TextUtils.isEmpty(defaultDockCN5)) {
                            map.put(defaultDockCN5, "l_theme_browser");
                        }
                    }
                }
            }
        }
    }

    /**
     * Static accessors that give other classes the private context and launcher-apps fields.
     */
    public static Context getContext(IconCache iconCache) {
        return iconCache.mContext;
    }

    public static LauncherAppsCompat getLauncherApps(IconCache iconCache) {
        return iconCache.mLauncherApps;
    }

    /**
     * One-time theme setup. It may load an icon adapter or unzip a bundled theme, then loads the
     * icon options, creates and loads the icon pack session, sets the theme package, adds the
     * drawable aliases and builds the color sets, in that order.
     */
    public static void initialize(Context context, IconCache iconCache) {
        String mThemeFileName = iconCache.mThemeFileName;
        Context mContext = iconCache.mContext;
        try {
            // The adapter JSON from assets is loaded only for that one theme package, and only
            // when no icon pack has been selected in "icon_pack_prefs".
            if (Utilities.IS_RR_LAUNCHER && TextUtils.equals(iconCache.mThemePkgName, "com.oro.launcher.wallpaper_adapter_gradient_samsung")) {
                if (TextUtils.isEmpty(context.getSharedPreferences("icon_pack_prefs", 0).getString("selected_icon_pack", ""))) {
                    ShaderFactory.loadIconAdapter(context, FileUtil.readAssetFile(context, "icon_adapter1.json"));
                }
            }
            // The bundled theme archive is unpacked under THEME_FILE_PATH only when its folder is
            // missing, so later starts reuse the files already there.
            if (TextUtils.equals(mThemeFileName, "Oppo Theme")) {
                File file = new File(FileUtil.THEME_FILE_PATH + mThemeFileName);
                if (!file.exists()) {
                    FileUtil.upZipInternalTheme(mContext, file, mThemeFileName);
                }
            }
            // Must run before appendCustomDrawerMap and generateAndUpdateColorSets, because the
            // color sets can fall back to the packConfig built here.
            iconCache.updateIconConfig();
            iconCache.iconPackManager = new IconPackSession(mContext);
            iconCache.iconConfigName = PreferenceProvider.getPrefs(context).getString("theme_icon_pack", "");
            // Both branches give the session the config name and load it. They differ only in
            // which package the theme helper is set to before the unconditional call that follows,
            // which sets it to mThemePkgName in both cases.
            if (ThemeFlags.isIconPackActive(mContext, iconCache.iconConfigName)) {
                ThemeFlags.applyIconPack(mContext, iconCache.iconConfigName);
                IconPackSession session = iconCache.iconPackManager;
                session.configName = iconCache.iconConfigName;
                iconCache.iconPackManager.load(mContext);
                iconCache.mThemeUtil.setThemePackage(mContext, "");
            } else {
                IconPackSession session = iconCache.iconPackManager;
                session.configName = iconCache.iconConfigName;
                iconCache.iconPackManager.load(mContext);
                iconCache.mThemeUtil.setThemePackage(mContext, iconCache.mThemePkgName);
            }
            iconCache.mThemeUtil.setThemePackage(mContext, iconCache.mThemePkgName);
            iconCache.appendCustomDrawerMap();
            iconCache.generateAndUpdateColorSets();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private IconPackSession iconPackManager;

    /**
     * Packs the bitmaps and label into database columns. A null mono icon is stored as null. The
     * icon provider's system-state string is stored with the row so updateDbIcons can tell when it
     * changes.
     */
    private ContentValues newContentValues(Bitmap bitmap, Bitmap lowResIcon, Bitmap monoIcon, String label, String packageName, int iconColor) {
        ContentValues values = new ContentValues();
        values.put("icon", Utilities.flattenBitmap(bitmap));
        values.put("icon_low_res", Utilities.flattenBitmap(lowResIcon));
        values.put("mono_icon", monoIcon == null ? null : Utilities.flattenBitmap(monoIcon));
        values.put("icon_color", iconColor);
        values.put("label", label);
        values.put("system_state", mIconProvider.getIconSystemState(packageName));
        return values;
    }

    /**
     * The package's lastUpdateTime and versionCode are stored with the row. updateDbIcons compares
     * them, together with the system state, to decide whether the row is stale. Writing stops once
     * destroy is set.
     */
    private void addIconToDB(ContentValues values, ComponentName key, PackageInfo info, long userSerial) {
        if (destroy) {
            return;
        }
        values.put("componentName", key.flattenToString());
        values.put("profileId", userSerial);
        values.put("lastUpdated", info.lastUpdateTime);
        values.put("version", info.versionCode);
        mIconDb.insertOrReplace(values);
    }

    /**
     * Reads one database row for the component and user. The low-res flag chooses between the
     * low-res and full icon columns, and the matching decode options are used. Fields of the entry
     * are set only when a row exists.
     */
    private void getEntryFromDB(ComponentKey key, IconCache$CacheEntry entry, boolean lowRes) {
        UserManagerCompat userManager = mUserManager;
        Cursor cursor = null;
        try {
            String[] columns = new String[4];
            columns[0] = lowRes ? "icon_low_res" : "icon";
            columns[1] = "label";
            columns[2] = "mono_icon";
            columns[3] = "icon_color";
            String[] arrstring = new String[2];
            arrstring[0] = key.componentName.flattenToString();
            // Rows are keyed by the user's serial number, not the UserHandle itself, matching the
            // profileId that addIconToDB writes.
            arrstring[1] = Long.toString(userManager.getSerialNumberForUser(key.user));
            cursor = mIconDb.query("componentName = ? AND profileId = ?", columns, arrstring);
            if (cursor.moveToNext()) {
                BitmapFactory.Options options = lowRes ? mLowResOptions : null;
                byte[] iconBlob = cursor.getBlob(0);
                Bitmap icon = null;
                try {
                    // A missing or undecodable blob is caught and leaves the bitmap null, so the
                    // entry can have a title but no icon.
                    icon = BitmapFactory.decodeByteArray(iconBlob, 0, iconBlob.length, options);
                } catch (Exception e) {
                }
                entry.icon = icon;
                entry.isLowResIcon = lowRes;
                entry.title = cursor.getString(1);
                byte[] monoBlob = cursor.getBlob(2);
                Bitmap mono = null;
                try {
                    mono = BitmapFactory.decodeByteArray(monoBlob, 0, monoBlob.length, null);
                } catch (Exception e) {
                }
                entry.mono = mono;
                entry.iconColor = cursor.getInt(3);
                CharSequence charSequence = entry.title;
                // A null label becomes empty title and description strings. Otherwise the
                // description is the label badged for the row's user.
                if (charSequence == null) {
                    entry.title = "";
                    entry.contentDescription = "";
                } else {
                    entry.contentDescription = userManager.getBadgedLabelForUser(charSequence, key.user);
                }
            }
        } catch (SQLiteException ignored) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Adds a default package entry in the memory cache.
     */
    public final synchronized void cachePackageInstallInfo(String str, UserHandle userHandle, Bitmap bitmap, CharSequence charSequence) {
        // Every cached entry of the package for this user is removed first. The placeholder is
        // then stored under the same pseudo key that getEntryForPackageLocked uses, for example
        // "com.example" with class "com.example.".
        removeFromMemCacheLocked(str, userHandle);
        ComponentName componentName = new ComponentName(str, str.concat("."));
        ComponentKey componentKey = new ComponentKey(componentName, userHandle);
        IconCache$CacheEntry cacheEntry = mCache.get(componentKey);
        if (cacheEntry == null) {
            cacheEntry = new IconCache$CacheEntry();
            mCache.put(componentKey, cacheEntry);
        }
        // Empty titles and null bitmaps keep the entry's existing values, so an install update can
        // change just one of the two.
        if (!TextUtils.isEmpty(charSequence)) {
            cacheEntry.title = charSequence;
        }
        if (bitmap != null) {
            cacheEntry.icon = LauncherIcons.createIconBitmap(bitmap, mContext);
        }
    }

    /**
     * Matching keys are gathered first and removed in a second loop, because removing while
     * iterating keySet would throw ConcurrentModificationException.
     */
    private void removeFromMemCacheLocked(String packageName, UserHandle user) {
        HashSet<ComponentKey> forDeletion = new HashSet<ComponentKey>();
        for (ComponentKey key : mCache.keySet()) {
            if (key.componentName.getPackageName().equals(packageName) && key.user.equals(user)) {
                forDeletion.add(key);
            }
        }
        for (ComponentKey key : forDeletion) {
            mCache.remove(key);
        }
    }

    public final void setTempIconCache() {
        tempIconCache = true;
    }

    /**
     * Reference comparison with the per-user default bitmap from getDefaultIcon. A different
     * bitmap with the same pixels does not count as the default.
     */
    public final boolean isDefaultIcon(Bitmap icon, UserHandle user) {
        return mDefaultIcons.get(user) == icon;
    }

    /**
     * Makes a bitmap one fifth the size of the icon, using integer division, so 192x192 becomes
     * 38x38. A color of 0 gives a plain scaled copy. Any other color gives an opaque RGB_565
     * bitmap filled with that color with the icon drawn on top.
     */
    private Bitmap generateLowResIcon(int color, Bitmap icon) {
        if (color == 0) {
            return Bitmap.createScaledBitmap(icon, icon.getWidth() / 5, icon.getHeight() / 5, true);
        } else {
            Bitmap lowResIcon = Bitmap.createBitmap(icon.getWidth() / 5, icon.getHeight() / 5, Bitmap.Config.RGB_565);
            // The lock serializes use of the shared mLowResCanvas. Its target is cleared
            // afterwards so the canvas does not keep the result bitmap alive.
            synchronized (this) {
                mLowResCanvas.setBitmap(lowResIcon);
                mLowResCanvas.drawColor(color);
                mLowResCanvas.drawBitmap(
                        icon,
                        new Rect(0, 0, icon.getWidth(), icon.getHeight()),
                        new Rect(0, 0, lowResIcon.getWidth(), lowResIcon.getHeight()),
                        mLowResPaint
                );
                mLowResCanvas.setBitmap(null);
            }
            return lowResIcon;
        }
    }

    /**
     * For an AdaptiveIconDrawable, the monochrome layer is used when present and counts as a real
     * mono icon. If it is an InsetDrawable, no mono bitmap is made. Without it, the foreground is
     * clipped and used, and realMono stays false.
     */
    private void generateMonoBitmap(Drawable icon, IconCache$CacheEntry cache) {
        // Drawables that are not adaptive icons leave the entry's mono and realMono fields
        // untouched.
        if (icon instanceof AdaptiveIconDrawable) {
            AdaptiveIconDrawable adaptive = (AdaptiveIconDrawable) icon;
            // getMonochrome exists only from Android T on. Earlier releases always take the
            // foreground path.
            Drawable monoIcon = Utilities.ATLEAST_T ? adaptive.getMonochrome() : null;
            if (monoIcon != null) {
                if (monoIcon instanceof InsetDrawable) {
                    return;
                }
                cache.realMono = true;
            } else {
                monoIcon = adaptive.getForeground();
            }
            // The chosen layer is wrapped in the clipped mono drawable and rendered at icon size
            // through Utilities.createIconBitmap.
            cache.mono = Utilities.createIconBitmap(new IconCache$ClippedMonoDrawable(monoIcon), mContext);
        }
    }

    /**
     * Returns the package-level entry, reloading it when it is missing or low-res while full
     * resolution is wanted. A reload reads the database first and then overwrites the entry with
     * fresh PackageManager data, writing that data back to the database.
     */
    private IconCache$CacheEntry getEntryForPackageLocked(String packageName, UserHandle user, boolean useLowResIcon) {
        PackageManager packageManager = mPackageManager;
        UserManagerCompat userManager = mUserManager;
        StringBuilder sb = new StringBuilder();
        sb.append(packageName);
        sb.append(".");
        ComponentName componentName = new ComponentName(packageName, sb.toString());
        ComponentKey cacheKey = new ComponentKey(componentName, user);
        IconCache$CacheEntry entry2 = mCache.get(cacheKey);
        if (entry2 == null || (entry2.isLowResIcon && !useLowResIcon)) {
            IconCache$CacheEntry entryTmp = new IconCache$CacheEntry();

            getEntryFromDB(cacheKey, entryTmp, useLowResIcon);
            try {
                // Packages of other users are queried with GET_UNINSTALLED_PACKAGES so that a
                // package absent for the app's own user can still be resolved.
                int flags = android.os.Process.myUserHandle().equals(user) ? 0 : PackageManager.GET_UNINSTALLED_PACKAGES;
                PackageInfo info = packageManager.getPackageInfo(packageName, flags);
                PackageItemInfo appInfo = info.applicationInfo;
                if (appInfo == null) {
                    throw new PackageManager.NameNotFoundException("ApplicationInfo is null");
                }
                Drawable drawable = appInfo.loadIcon(packageManager);
                Bitmap icon = LauncherIcons.createBadgedIconBitmap(drawable, user, mContext);
                // Both sizes are always built because the database row stores both. The entry
                // keeps only the size the caller asked for.
                Bitmap lowResIcon = generateLowResIcon(mPackageBgColor, icon);
                entryTmp.title = appInfo.loadLabel(packageManager);
                entryTmp.contentDescription = userManager.getBadgedLabelForUser(entryTmp.title, user);
                entryTmp.icon = useLowResIcon ? lowResIcon : icon;
                // The dominant color of the full icon is kept as iconColor. The argument is the
                // color Palette returns when it finds no dominant swatch.
                entryTmp.iconColor = new Palette.Builder(icon).generate().getDominantColor(-16777216);
                entryTmp.isLowResIcon = useLowResIcon;

                generateMonoBitmap(drawable, entryTmp);

                // Package icons are written to the DB here
                ContentValues values = newContentValues(icon, lowResIcon, entryTmp.mono, entryTmp.title.toString(), packageName, entryTmp.iconColor);
                // The row is written under the pseudo component and the user's serial, with the
                // package's lastUpdateTime and versionCode.
                addIconToDB(values, componentName, info, userManager.getSerialNumberForUser(user));
            } catch (PackageManager.NameNotFoundException e1) {
                // On a missing package the entry, possibly filled from the database, is returned
                // without being put in mCache, so the next call tries again.
                return entryTmp;
            }
            mCache.put(cacheKey, entryTmp);
            return entryTmp;
        } else {
            return entry2;
        }
    }

    /**
     * Combines the icon with the theme's background, upon layer and mask. With no background of
     * any kind, a mask produces a masked copy and no mask just re-renders the icon. Otherwise a
     * background is chosen, multi-color first, then pure, then plain, and merged with the icon.
     * The merged result gets the icon config applied when one is set.
     */
    public final Bitmap attachBelowUponBitmapDrawable(Bitmap icon, String title) {
        BitmapDrawable drawableBg = (BitmapDrawable) mThemeUtil.getIconBackgroundDrawable(title);
        BitmapDrawable drawableBgPure = (BitmapDrawable) mThemeUtil.getIconBackgroundPureDrawable(title);
        HashMap<String, Drawable> bgMulti = mThemeUtil.getIconBgColorMulti();
        BitmapDrawable drawableUpon = (BitmapDrawable) mThemeUtil.getUponDrawable(title);
        BitmapDrawable maskDrawable = (BitmapDrawable) mThemeUtil.getMaskDrawable();
        Bitmap maskBitmap = maskDrawable == null ? null : maskDrawable.getBitmap();
        HashMap<String, Drawable> drawableUponColor = mThemeUtil.getUponColorMulti();
        Context context = mContext;
        if (drawableBg == null && drawableBgPure == null && (bgMulti == null || bgMulti.size() <= 0)) {
            if (maskDrawable != null) {
                Bitmap uponBitmap = null;
                // The upon overlay comes from the multi-color set when it has entries, otherwise
                // from the single upon drawable. It may stay null.
                if (drawableUponColor != null && drawableUponColor.size() > 0) {
                    uponBitmap = ((BitmapDrawable) mThemeUtil.getIconUponColorType(icon)).getBitmap();
                } else if (drawableUpon != null) {
                    uponBitmap = drawableUpon.getBitmap();
                }
                Bitmap c;
                try {
                    // A mutable ARGB_8888 copy is needed for the crop and mask. If copying fails,
                    // the original icon is returned unchanged.
                    c = icon.copy(Bitmap.Config.ARGB_8888, true);
                } catch (Exception e) {
                    return icon;
                }
                Bitmap cropped = IconShapeHelper.cropBitmap(c);
                // The cropped bitmap is masked when cropBitmap returns one, otherwise the full
                // copy is. A null merge result becomes the system default activity icon.
                Bitmap merge = LauncherThemeUtil.maskBitmap(cropped != null ? cropped : c, maskBitmap, uponBitmap);
                if (merge == null) {
                    merge = ((BitmapDrawable) getFullResDefaultActivityIcon()).getBitmap();
                }
                if (mThemeUtil.getIconConfig() != null && merge != null && iconPackManager != null) {
                    merge = iconPackManager.applyIconConfig(context, merge, mThemeUtil.getIconConfig());
                }
                return merge;
            } else {
                BitmapDrawable iconDrawable = new BitmapDrawable(context.getResources(), icon);
                return Utilities.createIconBitmap(iconDrawable, context);
            }
        } else {
            boolean single;
            Bitmap bgBitmap;
            // single is true only for the pure background, and it is handed to mergeBitmap
            // together with the theme's scale.
            if (bgMulti != null && bgMulti.size() > 0) {
                Drawable drawableBgColor = mThemeUtil.getIconBgColorType(icon);
                bgBitmap = ((BitmapDrawable) drawableBgColor).getBitmap();
                single = false;
            } else if (drawableBgPure != null) {
                bgBitmap = drawableBgPure.getBitmap();
                single = true;
            } else {
                bgBitmap = drawableBg.getBitmap();
                single = false;
            }
            Bitmap uponBitmap = null;
            if (drawableUponColor != null && drawableUponColor.size() > 0) {
                uponBitmap = ((BitmapDrawable) mThemeUtil.getIconUponColorType(icon)).getBitmap();
            } else if (drawableUpon != null) {
                uponBitmap = drawableUpon.getBitmap();
            }
            Bitmap c;
            try {
                c = icon.copy(Bitmap.Config.ARGB_8888, true);
            } catch (Exception e) {
                return icon;
            }
            Bitmap result = null;
            try {
                Bitmap merge = LauncherThemeUtil.mergeBitmap(bgBitmap, c, uponBitmap, maskBitmap, mThemeUtil.getScale(), single);
                if (mThemeUtil.getIconConfig() != null && merge != null && iconPackManager != null) {
                    merge = iconPackManager.applyIconConfig(context, merge, mThemeUtil.getIconConfig());
                }
                result = merge;
            } catch (Exception e) {
                // ignored
            }
            // Any exception during merging, or a null result, returns the default activity icon
            // instead of the original icon.
            return result == null ? ((BitmapDrawable) getFullResDefaultActivityIcon()).getBitmap() : result;
        }
    }

    /**
     * Returns the cached entry for the component, loading the themed or app icon if needed.
     */
    public final IconCache$CacheEntry cacheLocked(ComponentName componentName,
                                   Provider<LauncherActivityInfoCompat> infoProvider,
                                   UserHandle user, boolean usePackageIcon, boolean useLowResIcon) {

        // drawable holds the chosen themed or custom icon. When it stays null, the entry is filled
        // from the database and the app's own icon instead.
        Drawable drawable = null;
        String target = null;
        Bitmap targetThemeBitmap = null;
        if (infoProvider.get() != null) {
            int target2 = infoProvider.get().getApplicationInfo().targetSdkVersion;
        }
        ComponentKey cacheKey = new ComponentKey(componentName, user);
        IconCache$CacheEntry entry = mCache.get(cacheKey);

        // Work is done only on a miss or when a low-res entry must be upgraded. The new entry is
        // stored before it is filled, and it is the same object filled in and returned below.
        if (entry == null || (entry.isLowResIcon && !useLowResIcon)) {
            entry = new IconCache$CacheEntry();
            mCache.put(cacheKey, entry);
            String componentString = componentName.toString();
            // Waits for the theme helper to finish loading before its drawable-name maps are read.
            mThemeUtil.waitThemeInitFinish();
            // A calendar drawable name takes precedence over the ordinary mapping, and finding one
            // sets hasThemeCalendarSupport.
            target = mThemeUtil.getCalendarDrawableName(componentString);
            if (target == null) {
                target = mThemeUtil.getDrawableName(componentString);
            } else {
                hasThemeCalendarSupport = true;
            }
            boolean isDataInstallCN = false;
            final String packageName = componentName.getPackageName();
            final String className = componentName.getClassName();
            // A user rename from ChangeIconPreference always sets the title. A stored custom
            // bitmap then replaces any theme icon, clears the calendar flag and sets
            // isDataInstallCN, which keeps the adapter-theme recoloring from treating it as a mono
            // layer.
            String cs = ChangeIconPreference.getInstance(mContext).getValue(packageName, className);
            if (cs != null) {
                entry.title = cs;
                if ((targetThemeBitmap = ChangeIconPreference.getBitmap(packageName, className)) != null) {
                    drawable = new BitmapDrawable(mContext.getResources(), targetThemeBitmap);
                    if (hasThemeCalendarSupport) {
                        hasThemeCalendarSupport = false;
                    }
                    isDataInstallCN = true;
                }
            }
            // Theme lookup runs only when no custom bitmap was found and the component has a
            // drawable name in the theme.
            if (drawable == null && !TextUtils.isEmpty(target)) {
                String themePkgName = mThemeUtil.getThemePackageName();
                Context ctx = mContext;
                boolean mThemeInstall = false;
                String packName = mThemePkgName;
                // getPackageInfo throws for a package that is not installed. In that case
                // mThemeInstall stays false.
                try {
                    ctx.getPackageManager().getPackageInfo(packName, PackageManager.GET_ACTIVITIES);
                    mThemeInstall = true;
                } catch (Exception e) {
                }
                // Icons are read from the theme file directory when the theme package is not
                // installed, or when it is installed but is not one of the listed built-in
                // packages. An installed listed package skips this read.
                if (!mThemeInstall
                        || (!TextUtils.equals(mThemePkgName, "com.oro.launcher.Native")
                        && !TextUtils.equals(mThemePkgName, "com.oro.launcher.o")
                        && !TextUtils.equals(mThemePkgName, "com.oro.launcher.o.round")
                        && !TextUtils.equals(mThemePkgName, "com.oro.launcher.o.emui")
                        && !TextUtils.equals(mThemePkgName, "com.oro.launcher.o.s8")
                        && !TextUtils.equals(mThemePkgName, "com.oro.launcher.o.s8_no_unity")
                        && !TextUtils.equals(mThemePkgName, "com.oro.launcher.wallpaper_adapter_samsung")
                        && !TextUtils.equals(mThemePkgName, "com.oro.launcher.wallpaper_adapter_ios")
                        && !TextUtils.equals(mThemePkgName, "com.oro.launcher.wallpaper_adapter_circle")
                        && !TextUtils.equals(mThemePkgName, "com.oro.launcher.wallpaper_adapter_native")
                        && !TextUtils.equals(mThemePkgName, "com.oro.launcher.wallpaper_adapter_gradient_samsung")
                        && !TextUtils.equals(mThemePkgName, "com.welrovan.theme.parallax_theme"))) {
                    drawable = getIconFromSdCard(target, mThemeFileName);
                }
                // A target containing "calendar" is replaced by the theme helper's generated
                // calendar at the profile's icon size when calendarCfg is set. A null result keeps
                // the earlier drawable.
                if (target != null && target.contains("calendar") && mThemeUtil.calendarCfg != null) {
                    int iconSize = LauncherAppState.getInstance(mContext).getInvariantDeviceProfile().iconBitmapSize;
                    Drawable Calendar = mThemeUtil.generateCalendar(mContext, iconSize);
                    if (Calendar != null) {
                        drawable = Calendar;
                    }
                }
                // This target name builds a calendar icon from an inflated layout, choosing the
                // layout by whether the parallax theme is active, and fills in the day of the
                // month and a weekday label.
                if (TextUtils.equals(target, "l_theme_calendar")) {
                    boolean isParallaxTheme = TextUtils.equals(LauncherThemeUtil.getThemePackageName(mContext), "com.welrovan.theme.parallax_theme");

                    View view = LayoutInflater.from(mContext).inflate(isParallaxTheme ? R.layout.parallax_calendar_day_icon : R.layout.calender_icon_layout, null);
                    TextView tvDay = view.findViewById(R.id.tv_day);
                    TextView tvWeek = view.findViewById(R.id.tv_week);

                    Calendar calendar = Calendar.getInstance();
                    Typeface font = null;
                    try {
                        font = Typeface.createFromAsset(mContext.getAssets(), "fonts/Aileron-Bold.ttf");
                        if (font != null) {
                            tvDay.setTypeface(font);
                        }
                    } catch (Exception e) {
                    }
                    String dayString = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
                    if (tvDay != null) {
                        tvDay.setText(dayString);
                    }
                    // The weekday label is written only when that TextView exists and is visible.
                    // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so a value of
                    // 4 becomes "Wed".
                    if (tvWeek != null && tvWeek.getVisibility() == View.VISIBLE) {
                        String weekString = String.valueOf(calendar.get(Calendar.DAY_OF_WEEK));
                        if ("1".equals(weekString)) {
                            weekString = "Sun";
                        } else if ("2".equals(weekString)) {
                            weekString = "Mon";
                        } else if ("3".equals(weekString)) {
                            weekString = "Tues";
                        } else if ("4".equals(weekString)) {
                            weekString = "Wed";
                        } else if ("5".equals(weekString)) {
                            weekString = "Thur";
                        } else if ("6".equals(weekString)) {
                            weekString = "Fri";
                        } else if ("7".equals(weekString)) {
                            weekString = "Sat";
                        }
                        tvWeek.setText(weekString);
                    }

                    // Measuring with UNSPECIFIED lets the view take its natural size, and the
                    // layout at that size is what the drawing cache renders into the bitmap.
                    int viewSize = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    view.measure(viewSize, viewSize);
                    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                    view.buildDrawingCache();
                    Bitmap bitmap = view.getDrawingCache();
                    drawable = new BitmapDrawable(bitmap);
                }
                // Last theme source: the named drawable in the theme package's own resources. A
                // missing package leaves themeRes null, and getOtherThemeIcon then returns null.
                if (drawable == null) {
                    Resources themeRes = null;
                    try {
                        themeRes = mPackageManager.getResourcesForApplication(themePkgName);
                    } catch (PackageManager.NameNotFoundException e) {
                    }
                    drawable = getOtherThemeIcon(themeRes, themePkgName, target);
                    if (drawable != null) {
                        Log.e("Launcher.IconCache", target + "  >>><><><><>" + componentString);
                    }
                }
            }
            LauncherActivityInfoCompat info2 = null;
            boolean infoLoaded = false;
            // Themed drawables are badged for the app's own user, not for the requested user.
            // Exceptions here leave entry.icon as it was.
            if (drawable != null) {
                try {
                    entry.icon = LauncherIcons.createBadgedIconBitmap(drawable, UserHandleCompat.myUserHandle().getUser(), mContext);
                    // Adapter themes use the themed icon as the mono layer to be recolored
                    boolean adapterTheme = (!isDataInstallCN
                            && (TextUtils.equals(mThemePkgName, "com.oro.launcher.wallpaper_adapter_samsung")
                            || TextUtils.equals(mThemePkgName, "com.oro.launcher.wallpaper_adapter_ios")
                            || TextUtils.equals(mThemePkgName, "com.oro.launcher.wallpaper_adapter_circle")
                            || TextUtils.equals(mThemePkgName, "com.oro.launcher.wallpaper_adapter_gradient_samsung")
                            || TextUtils.equals(mThemePkgName, "com.oro.launcher.wallpaper_adapter_native")))
                            || mThemeUtil.isIconColorAdapterTheme;
                    // In adapter themes the themed bitmap becomes the mono layer with realMono
                    // set, and iconColor is taken from the app's own full-resolution icon, so
                    // later recoloring follows the app's colors. The provider is marked as
                    // consulted so it is not called again.
                    if (adapterTheme) {
                        entry.mono = entry.icon;
                        entry.realMono = true;
                        info2 = infoProvider.get();
                        infoLoaded = true;
                        if (info2 != null) {
                            try {
                                Bitmap appIcon = LauncherIcons.createBadgedIconBitmap(getFullResIcon(info2),
                                        info2.getUser().getUser(), mContext);
                                entry.iconColor = new Palette.Builder(appIcon).generate().getDominantColor(-1);
                            } catch (Exception e) {
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
            // Without a themed drawable, the database row fills the title and maybe the icon
            // first. A live activity info then replaces the icon and sets iconColor and the mono
            // layer.
            if (drawable == null) {
                // Check the DB first.
                getEntryFromDB(cacheKey, entry, useLowResIcon);
                info2 = infoProvider.get();
                infoLoaded = true;
                if (info2 != null) {
                    Drawable fullIcon = getFullResIcon(info2);
                    entry.icon = LauncherIcons.createBadgedIconBitmap(
                            fullIcon, info2.getUser().getUser(), mContext);
                    try {
                        entry.iconColor = new Palette.Builder(entry.icon).generate().getDominantColor(-1);
                        generateMonoBitmap(fullIcon, entry);
                    } catch (Exception e) {
                        componentName.getPackageName();
                    }
                } else {
                    // With no activity info, the package entry's icon and labels are used when
                    // usePackageIcon allows it. A still-null icon becomes the user's default
                    // bitmap, so this path always leaves a non-null icon.
                    if (usePackageIcon) {
                        IconCache$CacheEntry packageEntry = getEntryForPackageLocked(
                                componentName.getPackageName(), user, false);
                        entry.icon = packageEntry.icon;
                        entry.title = packageEntry.title;
                        entry.contentDescription = packageEntry.contentDescription;
                    }
                    if (entry.icon == null) {
                        entry.icon = getDefaultIcon(user);
                    }
                }
            }
            // iconHandle restyles every non-themed icon. Themed drawables go through it only in
            // the adapter themes, where it recolors them. Other themed icons are used as loaded.
            if (entry.icon != null && (drawable == null ||
                    TextUtils.equals(mThemePkgName, "com.oro.launcher.wallpaper_adapter_samsung")
                            || TextUtils.equals(mThemePkgName, "com.oro.launcher.wallpaper_adapter_ios")
                            || TextUtils.equals(mThemePkgName, "com.oro.launcher.wallpaper_adapter_gradient_samsung")
                            || TextUtils.equals(mThemePkgName, "com.oro.launcher.wallpaper_adapter_circle")
                            || TextUtils.equals(mThemePkgName, "com.oro.launcher.wallpaper_adapter_native")
                            || mThemeUtil.isIconColorAdapterTheme
            )) {
                iconHandle(entry, componentName);
            }
            if (entry.icon != null) {
                // The optional shape step applies only to that launcher build, with shapes
                // enabled, outside color-adapter themes and for a shape other than "default". A
                // null result from applyShape keeps the previous icon.
                if (Utilities.IS_O_LAUNCHER && AppStatsTracker.isIconShapeEnabled(mContext) && !mThemeUtil.isIconColorAdapterTheme && !"default".equals(AppStatsTracker.getIconShape(mContext))) {
                    Bitmap icon = entry.icon;
                    WallpaperUtils paintDrawable = new WallpaperUtils(19);
                    IconShapeHelper shapeHelper = iconShapeHelper;
                    Bitmap applyShape = shapeHelper.applyShape(icon, AppStatsTracker.getIconShapePath(mContext), paintDrawable, strokeColor);
                    if (applyShape != null) {
                        entry.icon = applyShape;
                    }
                }
                // Padding is computed for every non-null final icon.
                IconNormalizer.computeIconPadding(entry.icon, mContext);
            }
            // Title fallback. The provider is called here only if no earlier branch consulted it.
            // A themed icon without a rename, for example, reaches this point with info2 null and
            // infoLoaded false.
            if (TextUtils.isEmpty(entry.title)) {
                if (info2 == null && !infoLoaded) {
                    info2 = infoProvider.get();
                }
                if (info2 != null) {
                    entry.title = info2.getLabel();
                    entry.contentDescription = mUserManager.getBadgedLabelForUser(entry.title, user);
                }
            }
        }
        return entry;
    }

    /**
     * Plain lookup with no loading. It returns null for any key that was never cached.
     */
    public final IconCache$CacheEntry getCacheEntry(ComponentKey componentName) {
        return mCache.get(componentName);
    }

    /**
     * Returns the theme's bitmap for a component of the app's own user, without changing mCache.
     * Priority is the theme package drawable, then the stored full-resolution database icon, then
     * the icon of an existing cache entry. The result is null when none of them exists.
     */
    public final Bitmap getThemeIconFromIconCache(ComponentName componentName) {
        UserHandle user;
        Drawable drawable = null;
        Bitmap otherThemeBitmap = null;
        ComponentKey cacheKey = new ComponentKey(componentName, user = UserHandleCompat.myUserHandle().getUser());
        String pkgName = mThemeUtil.getThemePackageName();
        // The calendar drawable name is preferred over the ordinary mapping, the same order
        // cacheLocked uses.
        String drawableName = mThemeUtil.getCalendarDrawableName(componentName.toString());
        if (drawableName == null) {
            drawableName = mThemeUtil.getDrawableName(componentName.toString());
        }
        IconCache$CacheEntry entry = mCache.get(cacheKey);
        if (entry == null) {
            entry = new IconCache$CacheEntry();
        }
        try {
            Resources theme = mPackageManager.getResourcesForApplication(pkgName);
            drawable = getOtherThemeIcon(theme, pkgName, drawableName);
        } catch (PackageManager.NameNotFoundException ne) {
            ne.printStackTrace();
            drawable = null;
        }
        // A theme drawable wins. Otherwise the stored full-res DB icon is returned, else the cached
        // icon, which the DB read leaves as it was.
        if (drawable != null) {
            // The theme drawable is badged for the app's own user before it is returned.
            otherThemeBitmap = LauncherIcons.createBadgedIconBitmap(drawable, UserHandleCompat.myUserHandle().getUser(), mContext);
        } else {
            IconCache$CacheEntry dbEntry = new IconCache$CacheEntry();
            getEntryFromDB(cacheKey, dbEntry, false);
            if (dbEntry.icon != null) {
                otherThemeBitmap = dbEntry.icon;
            } else {
                otherThemeBitmap = entry.icon;
            }
        }
        return otherThemeBitmap;
    }

    /**
     * Returns the theme's all-apps button icon. When the theme helper has none, an uninstalled
     * theme package outside the first listed set is served from the theme file directory. The two
     * package names tested next get the bundled drawable. Otherwise the result is null.
     */
    public final Drawable getThemeAllAppsIcon() {
        Context context;
        Drawable drawable;
        context = mContext;
        drawable = mThemeUtil.getThemeAllAppsIcon();
        if (drawable == null) {
            String currentPkg = mThemePkgName;
            try {
                // getPackageInfo throws when the theme package is not installed. Only in that case
                // is the file-based icon considered.
                context.getPackageManager().getPackageInfo(currentPkg, PackageManager.GET_ACTIVITIES);
            } catch (Exception ex) {
                if (!TextUtils.equals(mThemePkgName, "com.oro.launcher.Native")
                        && !TextUtils.equals(mThemePkgName, "com.oro.launcher.o")
                        && !TextUtils.equals(mThemePkgName, "com.oro.launcher.o.round")
                        && !TextUtils.equals(mThemePkgName, "com.oro.launcher.o.s8")
                        && !TextUtils.equals(mThemePkgName, "com.oro.launcher.o.s8_no_unity")) {
                    return getIconFromSdCard("allapps", mThemeFileName);
                }
            }
            if (TextUtils.equals(mThemePkgName, "com.oro.launcher.o.s8")
                    || TextUtils.equals(mThemePkgName, "com.oro.launcher.o.s8_no_unity")) {
                return context.getResources().getDrawable(R.drawable.theme_s8_allapps);
            }
        }
        return drawable;
    }

    /**
     * Sets up the caches, theme state and database, then fills the paired palette lists. It starts
     * the initialization task before the icon density, database, canvas and provider fields
     * further down are assigned.
     */
    public IconCache(Context context, InvariantDeviceProfile profile) {
        iconShapeGroup = new ArrayList<>();
        // Initial capacity of INITIAL_ICON_CACHE_CAPACITY entries.
        mCache = new HashMap<>(INITIAL_ICON_CACHE_CAPACITY);
        morandiBgColors = new ArrayList<>();
        morandiFgColors = new ArrayList<>();
        strokeColor = 0;
        mMainThreadExecutor = new MainThreadExecutor();
        mContext = context;
        mPackageManager = context.getPackageManager();
        mUserManager = UserManagerCompat.getInstance(context);
        mLauncherApps = LauncherAppsCompat.getInstance(context);
        mThemeUtil = new LauncherThemeUtil();
        mThemeFileName = ThemeSettings.getThemeFileName(context);
        mThemePkgName = LauncherThemeUtil.getThemePackageName(context);

        TaskRunner.execute(new InitTask(9, this, context));

        mIconDpi = profile.fillResIconDpi;

        // Database "app_icons.db" with table "icons". The third argument adds the profile's icon
        // bitmap size to a constant, so it differs between icon sizes.
        mIconDb = new IconCache$IconDB(context, "app_icons.db", 1048576 + profile.iconBitmapSize, "icons");
        mLowResCanvas = new Canvas();
        mLowResPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        // The icon provider class named by a string resource may override IconProvider. It
        // supplies full-resolution icons and the system-state string stored with each row.
        mIconProvider = (IconProvider) Utilities.getOverrideObject(
                R.string.icon_provider_class, context, IconProvider.class);

        mWorkerHandler = new Handler(LauncherModel.sWorkerThread.getLooper());
        mActivityBgColor = Themes.getAttrColor(new ContextThemeWrapper(context, R.style.LauncherTheme), R.attr.colorPrimary);
        mPackageBgColor = Themes.getAttrColor(new ContextThemeWrapper(context, R.style.WidgetContainerTheme), R.attr.colorPrimary);
        // Low-res blobs are decoded as RGB_565, the config generateLowResIcon uses when it fills a
        // background color.
        mLowResOptions = new BitmapFactory.Options();
        mLowResOptions.inPreferredConfig = Bitmap.Config.RGB_565;

        this.iconShapeHelper = new IconShapeHelper(context, profile.iconBitmapSize);

        // The saved stroke color, 0 when unset, later passed to the shape helper in cacheLocked.
        this.strokeColor = SettingsManager.getInstance(context).getInt(0, SettingsManager.getPrefsName(context), "icon_stroke_color");

        // The two lists are filled in step, so index i gives a matching background and foreground
        // pair. There are 36 pairs, and iconHandle draws a random index from them.
        morandiBgColors.add(-144050);
        morandiFgColors.add(-1);

        morandiBgColors.add(-2263737);
        morandiFgColors.add(-1);

        morandiBgColors.add(-10850396);
        morandiFgColors.add(-1);

        morandiBgColors.add(-11690068);
        morandiFgColors.add(-1);

        morandiBgColors.add(-12358279);
        morandiFgColors.add(-1);

        morandiBgColors.add(-6334937);
        morandiFgColors.add(-1);

        morandiBgColors.add(-144050);
        morandiFgColors.add(-10932714);

        morandiBgColors.add(-144050);
        morandiFgColors.add(-2263737);

        morandiBgColors.add(-10850396);
        morandiFgColors.add(-144050);

        morandiBgColors.add(-2263737);
        morandiFgColors.add(-10932714);

        morandiBgColors.add(-11690068);
        morandiFgColors.add(-144050);

        morandiBgColors.add(-1);
        morandiFgColors.add(-11690068);

        morandiBgColors.add(-1);
        morandiFgColors.add(-10850396);

        morandiBgColors.add(-1);
        morandiFgColors.add(-144050);

        morandiBgColors.add(-1);
        morandiFgColors.add(-2263737);

        morandiBgColors.add(-1);
        morandiFgColors.add(-14241112);

        morandiBgColors.add(-1);
        morandiFgColors.add(-9597441);

        morandiBgColors.add(-1);
        morandiFgColors.add(-12285133);

        morandiBgColors.add(-1);
        morandiFgColors.add(-9618487);

        morandiBgColors.add(-1);
        morandiFgColors.add(-4605686);

        morandiBgColors.add(-1);
        morandiFgColors.add(-15294696);

        morandiBgColors.add(-1);
        morandiFgColors.add(-8968325);

        morandiBgColors.add(-1);
        morandiFgColors.add(-15775110);

        morandiBgColors.add(-1);
        morandiFgColors.add(-10574421);

        morandiBgColors.add(-1);
        morandiFgColors.add(-14241112);

        morandiBgColors.add(-1);
        morandiFgColors.add(-9597441);

        morandiBgColors.add(-1);
        morandiFgColors.add(-12285133);

        morandiBgColors.add(-1);
        morandiFgColors.add(-9618487);

        morandiBgColors.add(-1);
        morandiFgColors.add(-4605686);

        morandiBgColors.add(-1);
        morandiFgColors.add(-15294696);

        morandiBgColors.add(-1);
        morandiFgColors.add(-8968325);

        morandiBgColors.add(-1);
        morandiFgColors.add(-15775110);

        morandiBgColors.add(-1);
        morandiFgColors.add(-10574421);

        morandiBgColors.add(-1);
        morandiFgColors.add(-11527440);

        morandiBgColors.add(-1);
        morandiFgColors.add(-12504465);

        morandiBgColors.add(-1);
        morandiFgColors.add(-14966438);

    }

    /**
     * Starting capacity of mCache. It only sizes the HashMap and places no limit on it.
     */
    private static final int INITIAL_ICON_CACHE_CAPACITY = 50;

    private final BitmapFactory.Options mLowResOptions;
    /**
     * Default background and foreground used by the adapter-theme branch of iconHandle when no
     * random palette pair applies. getColorBg exposes the background.
     */
    private final int colorBg = -12723324;
    private final int colorFg = -16306110;
    private final ArrayList<Integer> morandiBgColors;
    private final ArrayList<Integer> morandiFgColors;
    /**
     * Stroke color for applyShape. It is public, so other classes can change it after
     * construction.
     */
    public int strokeColor;
    /**
     * Set when a calendar drawable name is found and cleared when a custom bitmap takes over. It
     * is kept across calls and not reset per lookup.
     */
    public boolean hasThemeCalendarSupport;
    /**
     * The catalog built by updateIconConfig. It is the fallback config for
     * generateAndUpdateColorSets and the renderer in iconHandle's adapter branch.
     */
    private ColorOptionsCatalog packConfig;

    public static Drawable getIconFromSdCard(String componentName, String sdcardFileName) {
        String appIconPath;
        Drawable sdcardIcon = null;
        if (componentName != null && sdcardFileName != null) {
            StringBuilder sb = new StringBuilder();
            MiscUtilsKt.appendFourStrings(sb, FileUtil.THEME_FILE_PATH, sdcardFileName, "/", componentName);
            appIconPath = sb.append(".png").toString();
            try {
                File skinFile = new File(appIconPath);
                if (skinFile.exists()) {
                    sdcardIcon = Drawable.createFromPath(appIconPath);
                }
            } catch (Exception e) {
                // ignored
            }
            if (sdcardIcon == null) {
                sdcardFileName = Environment.getExternalStorageDirectory() + "/.ThemePlay/" + sdcardFileName + "/" + componentName + ".png";
                try {
                    File skinFile = new File(sdcardFileName);
                    if (skinFile.exists()) {
                        sdcardIcon = Drawable.createFromPath(sdcardFileName);
                    }
                } catch (Exception e) {
                }
            }
        }
        return sdcardIcon;
    }

    /**
     * getIdentifier returns 0 for a missing drawable, so null is returned and callers fall back. A
     * found resource is loaded at mIconDpi through getFullResIcon.
     */
    public final Drawable getOtherThemeIcon(Resources res, String pkgName, String drawableName) {
        int iconId;
        if (res != null && !TextUtils.isEmpty(drawableName)) {
            iconId = res.getIdentifier(drawableName, "drawable", pkgName);
            if (iconId != 0) {
                return getFullResIcon(res, iconId);
            }
        }
        return null;
    }

    /**
     * Restyles entry.icon in place along one of three routes: the icon-pack renderer for
     * color-adapter themes, a fixed style per theme package, or palette recoloring for the
     * wallpaper-adapter packages. The result is usually re-badged for the app's own user. A null
     * icon is left untouched.
     */
    public final void iconHandle(IconCache$CacheEntry entry, ComponentName componentName) {
        String componentString = "";
        if (componentName != null) {
            componentString = componentName.toString();
        }
        if (entry.icon != null) {
            // The color-adapter route uses the real mono bitmap when there is one, and otherwise
            // the full icon. Without an IconConfig the catalog renders directly with empty color
            // lists.
            if (mThemeUtil.isIconColorAdapterTheme && mThemeUtil.iconPackConfig != null) {
                BitmapDrawable drawable = entry.mono != null && entry.realMono ? new BitmapDrawable(entry.mono)
                        : new BitmapDrawable(entry.icon);
                IconConfig iconConfig = mThemeUtil.getIconConfig();
                if (iconConfig == null) {
                    ColorOptionsCatalog iconPackConfig = mThemeUtil.iconPackConfig;
                    entry.icon = iconPackConfig.renderIcon(mContext, new BitmapDrawable(entry.icon), componentName,
                            iconShapeHelper, entry.realMono, entry.iconColor, new ArrayList(), new ArrayList());
                    entry.icon = LauncherIcons.createBadgedIconBitmap(new BitmapDrawable(mContext.getResources(),
                            entry.icon), UserHandleCompat.myUserHandle().getUser(), mContext);
                    return;
                }
                ColorOptionsCatalog iconPackConfig = mThemeUtil.iconPackConfig;
                // buildLayers returns the layers to tint and the colors to tint them with. They
                // are merged into one bitmap below.
                IconRenderResult result = iconPackConfig.buildLayers(mContext, drawable, componentName, entry.realMono,
                        entry.iconColor, new ArrayList(), new ArrayList());
                ArrayList colors = result.colors;
                ArrayList layers = result.layers;
                IconRenderResult merged;
                if (!layers.isEmpty()) {
                    // Tint every layer with its color and merge them into one bitmap
                    Bitmap bitmap = Bitmap.createBitmap(((Bitmap) layers.get(0)).getWidth(),
                            ((Bitmap) layers.get(0)).getHeight(), Bitmap.Config.ARGB_8888);
                    // The merge target has the size of the first layer.
                    Canvas canvas = new Canvas(bitmap);
                    Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
                    int size = layers.size();
                    for (int i = 0; i < size; i++) {
                        // Layers reuse colors cyclically. With three layers and two colors, layer
                        // 0 gets color 0, layer 1 color 1 and layer 2 color 0 again. With no
                        // colors the index is 0 but fails the size check, so every layer is
                        // skipped and the bitmap stays blank.
                        int colorIndex = colors.isEmpty() ? 0 : i % colors.size();
                        if (colorIndex < colors.size()) {
                            ColorCustomOption.ColorCustomInfo colorInfo = (ColorCustomOption.ColorCustomInfo) colors.get(colorIndex);
                            paint.setShader(null);
                            Shader shader = ShaderFactory.createShader(colorInfo, rect);
                            if (shader == null) {
                                if (CollectionUtils.areEqual(colorInfo.getType(), "color_normal_gray")) {
                                    paint.setColor(colorInfo.getColors()[0]);
                                    // The gray type scales each RGB channel by the matching
                                    // channel of the first color over 255 and keeps alpha. A gray
                                    // of 128 multiplies every channel by about 0.502.
                                    float[] matrix = {(colorInfo.getColors()[0] >> 16 & 0xff) / 255.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                                            0.0F, (colorInfo.getColors()[0] >> 8 & 0xff) / 255.0F, 0.0F, 0.0F, 0.0F,
                                            0.0F, 0.0F, (colorInfo.getColors()[0] & 0xff) / 255.0F, 0.0F, 0.0F,
                                            0.0F, 0.0F, 0.0F, 1.0F, 0.0F};
                                    paint.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(matrix)));
                                } else {
                                    // Other solid colors tint with SRC_IN, which replaces the
                                    // layer's pixels with the color while keeping the layer's
                                    // alpha.
                                    paint.setColorFilter(new PorterDuffColorFilter(colorInfo.getColors()[0],
                                            PorterDuff.Mode.SRC_IN));
                                }
                                canvas.drawBitmap((Bitmap) layers.get(i), null, rect, paint);
                                paint.setColorFilter(null);
                            } else {
                                // With a gradient shader, DST_IN keeps the shader only where the
                                // layer has alpha, so the gradient takes the layer's outline.
                                // drawRect then paints it over the full rect.
                                paint.setShader(new ComposeShader(shader,
                                        new BitmapShader((Bitmap) layers.get(i), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP),
                                        PorterDuff.Mode.DST_IN));
                                canvas.drawRect(rect, paint);
                            }
                        }
                    }
                    // The merged result holds the single combined bitmap but keeps the original
                    // colors, background colors and style data.
                    merged = new IconRenderResult(ListFactory.arrayListOf(new Bitmap[]{bitmap}), colors,
                            result.backgroundColors, result.styleData, result.extraData);
                } else {
                    merged = null;
                }
                if (merged != null) {
                    ArrayList mergedColors = merged.colors;
                    ArrayList bgColors = merged.backgroundColors;
                    // One background color is picked at random and copied into the config's
                    // background fill, so the same component can get a different background on
                    // each run.
                    if (CollectionUtils.isNotEmpty(bgColors)) {
                        ColorInfoUtils.copy(iconConfig.getBackground().getFill(),
                                (ColorCustomOption.ColorCustomInfo) bgColors.get(new Random().nextInt(bgColors.size())));
                    }
                    // The config's logo colors are replaced by copies of every merged color, in
                    // order.
                    if (CollectionUtils.isNotEmpty(mergedColors)) {
                        ArrayList logoColors = new ArrayList<>();
                        for (int i = 0; i < mergedColors.size(); i++) {
                            ColorInfo info = new ColorInfo();
                            ColorInfoUtils.copy(info, (ColorCustomOption.ColorCustomInfo) mergedColors.get(i));
                            logoColors.add(info);
                        }
                        iconConfig.getLogo().getColors().clear();
                        iconConfig.getLogo().getColors().addAll(logoColors);
                    }
                }
                // The layered renderer runs only when a merged result has both layers and colors.
                // Otherwise the config renderer draws from the chosen drawable.
                if (merged != null && CollectionUtils.isNotEmpty(merged.layers) && CollectionUtils.isNotEmpty(merged.colors)) {
                    entry.icon = iconPackManager.renderLayeredIcon(mContext, Utilities.createIconBitmap(drawable, mContext),
                            merged.layers, iconConfig, true);
                    entry.icon = LauncherIcons.createBadgedIconBitmap(new BitmapDrawable(mContext.getResources(),
                            entry.icon), UserHandleCompat.myUserHandle().getUser(), mContext);
                    return;
                }
                entry.icon = iconPackManager.renderIconWithConfig(mContext, drawable, componentName, entry.realMono,
                        iconConfig, new ArrayList());
                entry.icon = LauncherIcons.createBadgedIconBitmap(new BitmapDrawable(mContext.getResources(),
                        entry.icon), UserHandleCompat.myUserHandle().getUser(), mContext);
                return;
            }
            // The per-theme style route applies to every theme package except the listed
            // wallpaper-adapter ones.
            if (!TextUtils.equals(mThemePkgName, "com.oro.launcher.wallpaper_adapter_samsung")
                    && !TextUtils.equals(mThemePkgName, "com.oro.launcher.wallpaper_adapter_ios")
                    && !TextUtils.equals(mThemePkgName, "com.oro.launcher.wallpaper_adapter_circle")
                    && !TextUtils.equals(mThemePkgName, "com.oro.launcher.wallpaper_adapter_native")
                    && !TextUtils.equals(mThemePkgName, "com.welrovan.theme.wallpaper_adapter")
                    && !TextUtils.equals(mThemePkgName, "com.oro.launcher.wallpaper_adapter_gradient_samsung")) {
                // Styles that throw leave entry.icon as it stood at the failure, since exceptions
                // are swallowed.
                if (TextUtils.equals(mThemePkgName, "com.oro.launcher.o")) {
                    try {
                        entry.icon = Utilities.addS8Style(entry.icon, mContext);
                        Drawable drawable = new BitmapDrawable(mContext.getResources(), entry.icon);
                        entry.icon = LauncherIcons.createBadgedIconBitmap(drawable, UserHandleCompat.myUserHandle().getUser(), mContext);
                        return;
                    } catch (Exception e) {
                        // ignored
                    }
                } else {
                    // Some style helpers return without the extra badging pass that the other
                    // branches perform.
                    if (TextUtils.equals(mThemePkgName, "com.oro.launcher.o.round")) {
                        entry.icon = Utilities.addN1Style(entry.icon, mContext);
                        return;
                    }
                    if (TextUtils.equals(mThemePkgName, "com.oro.launcher.o.emui")) {
                        entry.icon = Utilities.addHuaWeiStyle(entry.icon, mContext);
                        Drawable drawable = new BitmapDrawable(mContext.getResources(), entry.icon);
                        entry.icon = LauncherIcons.createBadgedIconBitmap(drawable, UserHandleCompat.myUserHandle().getUser(), mContext);
                        return;
                    }
                    if (TextUtils.equals(mThemePkgName, "com.oro.launcher.o.s8")) {
                        entry.icon = Utilities.addS8Style(entry.icon, mContext);
                        return;
                    }
                    if (TextUtils.equals(mThemePkgName, "com.welrovan.theme.parallax_theme")) {
                        entry.icon = Utilities.addSquareOrSquircleOrTearDropStyle(mContext, entry.icon, iconShapeHelper);
                        return;
                    }
                    // Other themes are composed with background, upon and mask only when the theme
                    // has a mask or a scale other than 1. A null composition or an exception keeps
                    // the previous icon.
                    if (mThemeUtil.supportIconMask() || mThemeUtil.getScale() != 1.0f) {
                        try {
                            String title = entry.title == null ? null : entry.title.toString();
                            entry.icon = attachBelowUponBitmapDrawable(entry.icon, title);
                            if (entry.icon != null) {
                                Drawable drawable = new BitmapDrawable(mContext.getResources(), entry.icon);
                                entry.icon = LauncherIcons.createBadgedIconBitmap(drawable, UserHandleCompat.myUserHandle().getUser(), mContext);
                                return;
                            }
                        } catch (Exception e) {
                            // ignored
                        }
                    }
                }
            } else {
                Bitmap mono;
                ArrayList<DockShapeItem> shapeGroup;
                mono = entry.mono;
                // The "dock_item_shape" setting chooses the shape group: 0 for the first set, 1
                // for the second, anything else for none.
                int intCustom = SettingsProvider.getIntCustomDefault(mContext, 0, "dock_item_shape");
                if (intCustom == 0) {
                    shapeGroup = SettingsProvider.sShape1;
                } else
                    shapeGroup = intCustom == 1 ? SettingsProvider.sShape2 : null;
                boolean set = CollectionUtils.isNotEmpty(shapeGroup);
                boolean isCircle = false;
                boolean useRandom = false;
                int colorBgNormal = colorBg;
                int colorFgNormal = colorFg;
                int colorBg;
                int colorFg;
                if (set) {
                    DockShapeItem dockShapeItem1;

                    // Each default dock role has a fixed slot: dialer 0, SMS 1, browser 2, camera
                    // 3. Later matches replace earlier ones, and a component with no role gets no
                    // shape item.
                    if (TextUtils.equals(ThemeSettings.getDefaultDockCN(mContext, "default_dialer_cn"), componentString)) {
                        dockShapeItem1 = shapeGroup.get(0);
                    } else {
                        dockShapeItem1 = null;
                    }

                    if (TextUtils.equals(ThemeSettings.getDefaultDockCN(mContext, "default_sms_cn"), componentString)) {
                        dockShapeItem1 = shapeGroup.get(1);
                    }

                    if (TextUtils.equals(ThemeSettings.getDefaultDockCN(mContext, "default_browser_cn"), componentString)) {
                        dockShapeItem1 = shapeGroup.get(2);
                    }

                    if (TextUtils.equals(ThemeSettings.getDefaultDockCN(mContext, "default_camera_cn"), componentString)) {
                        dockShapeItem1 = shapeGroup.get(3);
                    }

                    // Only a CIRCLE item counts. A missing group or slot leaves isCircle false.
                    isCircle = dockShapeItem1 != null && dockShapeItem1 == DockShapeItem.CIRCLE;
                }
                if (isCircle && mono != null) {
                    Bitmap bitmap6 = Bitmap.createBitmap(mono.getWidth(), mono.getHeight(), Bitmap.Config.ARGB_8888);
                    bitmap6.setDensity(mono.getDensity());
                    Canvas canvas2 = new Canvas(bitmap6);
                    canvas2.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
                    Rect rect = new Rect(0, 0, mono.getWidth(), mono.getHeight());
                    rect.inset(8, 8);
                    canvas2.drawBitmap(mono, null, rect, null);
                }

                // The random index spans all 36 palette pairs. It is used only by the gradient
                // adapter package.
                Random random = new Random();
                int randomMorandiIndex = random.nextInt(morandiBgColors.size());
                if (TextUtils.equals(mThemePkgName, "com.oro.launcher.wallpaper_adapter_gradient_samsung")) {
                    colorBgNormal = morandiBgColors.get(randomMorandiIndex);
                    colorFgNormal = morandiFgColors.get(randomMorandiIndex);
                    // Icons without a real mono layer pick again from the first seven pairs,
                    // indices 0 to 6 only.
                    if (!entry.realMono) {
                        Random random2 = new Random();
                        int randomIndex = random2.nextInt(7);
                        colorBgNormal = morandiBgColors.get(randomIndex);
                        colorFgNormal = morandiFgColors.get(randomIndex);
                    }
                    useRandom = true;
                }

                // For the gradient package, an iconColor of -1 keeps the palette pair as it is. An
                // iconColor of 0 transforms the palette foreground, and any other value transforms
                // iconColor itself. The background is then the complement of that foreground.
                if (useRandom && entry.iconColor != -1) {
                    if (entry.iconColor == 0) {
                        colorFg = ColorWidgetBean$Companion.transformColor(colorFgNormal);
                        colorBg = ColorWidgetBean$Companion.getComplementaryColor(colorFg);
                    } else {
                        colorFg = ColorWidgetBean$Companion.transformColor(entry.iconColor);
                        colorBg = ColorWidgetBean$Companion.getComplementaryColor(colorFg);
                    }
                } else {
                    colorBg = colorBgNormal;
                    colorFg = colorFgNormal;
                }

                ArrayList upons = new ArrayList();
                upons.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{colorFg}));
                ArrayList bgColorList = new ArrayList();
                bgColorList.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{colorBg}));
                Bitmap icon;
                // A real mono layer replaces the icon before rendering, so the renderer colors the
                // mono shape with the chosen foreground and background.
                if (entry.realMono && entry.mono != null) {
                    entry.icon = entry.mono;
                }
                // packConfig must already exist, so updateIconConfig has to run before this route.
                entry.icon = packConfig.renderIcon(mContext, new BitmapDrawable(entry.icon), componentName, this.iconShapeHelper, entry.realMono, entry.iconColor, upons, bgColorList);

                icon = entry.icon;
                Drawable dr = new BitmapDrawable(mContext.getResources(), icon);
                UserHandle user = UserHandleCompat.myUserHandle().getUser();
                entry.icon = LauncherIcons.createBadgedIconBitmap(dr, user, mContext);
                if (set) {
                    if (Utilities.ATLEAST_T) {
                        return;
                    }
                }
            }
        }
    }

    /**
     * Publishes color sets to the shared result store. It uses the theme helper's icon-pack config
     * when available, otherwise packConfig. It makes five independent loadPair attempts and keeps
     * every one that yields a ColorSet. The store gets the list when it is non-empty, an empty
     * list when all attempts fail, and null when no config exists or an outer error occurs.
     */
    public final void generateAndUpdateColorSets() {
        ColorOptionsCatalog iconPackConfig;
        try {
            ThemeSettings themeUtil = mThemeUtil;
            if (!ListAccessor.isValid(themeUtil) || (iconPackConfig = themeUtil.iconPackConfig) == null) {
                iconPackConfig = packConfig;
            }
        } catch (Exception e22) {
            iconPackConfig = null;
        }

        int MAX_ATTEMPTS = 5;
        ResultSink sink = ResultHolder.sink;
        try {
            if (iconPackConfig == null) {
                TagLogger.INSTANCE.debug("Launcher.IconCache");
                IconOptionsCallback.warnEmpty();
                sink.getStore().set(null);
                return;
            }

            ArrayList arrayList2 = new ArrayList();
            // Each attempt gets fresh lists. If attempts 0 and 3 fail and the other three succeed,
            // three sets are stored. An attempt with either half of the pair empty only logs a
            // warning.
            for (int i3 = 0; i3 < MAX_ATTEMPTS; i3++) {
                try {
                    ArrayList arrayList4 = new ArrayList<>();
                    ArrayList arrayList5 = new ArrayList<>();
                    Pair namedPair = iconPackConfig.loadPair(mContext, arrayList4, arrayList5);
                    if (!CollectionUtils.isNotEmpty((ArrayList) namedPair.getFirst()) || !CollectionUtils.isNotEmpty((ArrayList) namedPair.getSecond())) {
                        TagLogger.INSTANCE.debug("Launcher.IconCache");
                        IconOptionsCallback.warnEmptyAt(i3);
                    } else {
                        ColorSet createColorSetFromPair = createColorSetFromPair(namedPair);
                        if (createColorSetFromPair != null) {
                            arrayList2.add(createColorSetFromPair);
                            TagLogger.INSTANCE.debug("Launcher.IconCache");
                            IconOptionsCallback.logSuccess();
                        }
                    }
                } catch (Exception e22) {
                    TagLogger.INSTANCE.debug("Launcher.IconCache");
                    IconOptionsCallback.logFailureAt(i3 + 1);
                }
            }
            if (!arrayList2.isEmpty()) {
                sink.getStore().set(arrayList2);
                TagLogger.INSTANCE.debug("Launcher.IconCache");
                arrayList2.size();
                IconOptionsCallback.logSuccess();
                return;
            }
            TagLogger.INSTANCE.debug("Launcher.IconCache");
            IconOptionsCallback.warnEmpty();
            sink.getStore().set(new ArrayList());
        } catch (Exception e) {
            TagLogger.INSTANCE.debug("Launcher.IconCache");
            IconOptionsCallback.logFailure();
            sink.getStore().set(null);
        }
    }

    /**
     * Resolves the entry under the object lock and copies it into the item.
     */
    private void getTitleAndIcon(ItemInfoWithIcon info,
                                 Provider<LauncherActivityInfoCompat> infoProvider, boolean usePackageIcon,
                                 boolean useLowResIcon) {
        synchronized (this) {
            IconCache$CacheEntry entry = cacheLocked(info.getTargetComponent(), infoProvider, info.user,
                    usePackageIcon, useLowResIcon);
            applyCacheEntry(entry, info);
        }
    }

    /**
     * Fill in {@param info} with the icon and label for {@param info}
     */
    public final synchronized void getTitleAndIcon(ItemInfoWithIcon info, boolean useLowResIcon) {
        // Items without a target component get the user's default bitmap, empty strings and the
        // full-resolution flag, with no cache lookup.
        if (info.getTargetComponent() == null) {
            info.iconBitmap = getDefaultIcon(info.user);
            info.title = "";
            info.contentDescription = "";
            info.usingLowResIcon = false;
        } else {
            // The provider resolves the activity from the item's intent only when cacheLocked asks
            // for it. Package icons are allowed as a fallback on this path.
            getTitleAndIcon(info, new IconCache$ActivityInfoProvider(this, info.getIntent(), info.user), true,
                    useLowResIcon);
        }
    }

    /**
     * Fills in {@param info} from the given activity and computes the section name for apps.
     */
    public final synchronized void getTitleAndIcon(ItemInfoWithIcon info, LauncherActivityInfoCompat activityInfo, boolean useLowResIcon) {
        // The activity is already known, so no package fallback is used. A section name is
        // computed only when it is still empty, so an existing one is kept.
        getTitleAndIcon(info, Provider.of(activityInfo), false, useLowResIcon);
        if (info instanceof AppInfo && !TextUtils.isEmpty(info.title) && TextUtils.isEmpty(((AppInfo) info).sectionName)) {
            ((AppInfo) info).sectionName = AlphabeticalAppsList.getsIndexer(mContext).computeSectionName(info.title);
            // compareStr is the title itself when it starts with an ASCII letter, otherwise the
            // locale helper's first letter for the title.
            info.compareStr = sLetterPattern.matcher(info.title.subSequence(0, 1)).matches() ? "" + info.title
                    : WordLocaleUtils.getIntance().getFirstLetter("" + info.title);
        }
    }

    /**
     * Fill in {@param infoOut} with the corresponding icon and label.
     */
    public final void getTitleAndIconForApp(com.torrovex.launcher.model.PackageItemInfo infoOut, boolean useLowResIcon) {
        // Package-level counterpart of getTitleAndIcon, filled from getEntryForPackageLocked.
        synchronized (this) {
            IconCache$CacheEntry entry = getEntryForPackageLocked(infoOut.packageName, infoOut.user, useLowResIcon);
            applyCacheEntry(entry, infoOut);
        }
    }

    /**
     * With a null provider and no package fallback, a miss ends at the default bitmap. The check
     * below keeps such a miss from overwriting the item's current icon.
     */
    public final synchronized void updateTitleAndIcon(AppInfo info) {
        IconCache$CacheEntry entry = cacheLocked(info.componentName, Provider.of(null), info.user, false,
                info.usingLowResIcon);
        if (entry.icon != null && !isDefaultIcon(entry.icon, info.user)) {
            applyCacheEntry(entry, info);
        }
    }

    /**
     * Removes the entries related to the given package in memory and persistent DB.
     */
    public final synchronized void removeIconsForPkg(String packageName, UserHandle user) {
        // The LIKE pattern "pkg/%" matches the flattened component strings stored for that
        // package, such as "com.example/.Main", for the given user serial only.
        removeFromMemCacheLocked(packageName, user);
        long userSerial = mUserManager.getSerialNumberForUser(user);
        mIconDb.delete(
                "componentName LIKE ? AND profileId = ?",
                new String[]{packageName + "/%", Long.toString(userSerial)});
    }

    /**
     * Removes the in-memory cache entry for the given component and user.
     */
    public final synchronized void remove(ComponentName componentName, UserHandle user) {
        // Drops only the memory entry. The database row stays and can refill the entry later.
        mCache.remove(new ComponentKey(componentName, user));
    }

    /**
     * Removes all the entries in the cache.
     */
    public final synchronized void clear() {
        // Also clears the shared color cache of ColorOptionsCatalog and the theme util's mask
        // rect, so the next render starts from scratch.
        mCache.clear();
        mIconDb.clear();
        ColorOptionsCatalog.colorCache.clear();
        LauncherThemeUtil.maskOutRect.setEmpty();
    }

    /**
     * After this, addIconToDB no longer writes, although memory lookups still fill the cache.
     */
    public final synchronized void clearAndDestroy() {
        clear();
        destroy = true;
    }

    /**
     * Switches to the given theme package and reloads the icon configuration.
     */
    public final void setThemePackage(String packageName) {
        // Switches to a new theme package and reloads the icon options. tempIconCache is set
        // first, so updateIconConfig reads the preview keys. A failure while setting up the new
        // theme helper is printed, and the options are reloaded anyway.
        Context context = mContext;
        mThemePkgName = packageName;
        tempIconCache = true;
        try {
            mThemeUtil = new LauncherThemeUtil();
            mThemeUtil.setThemePackage(context, mThemePkgName);
            IconNormalizer.resetInstance(context);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        updateIconConfig();
    }

    /**
     * Updates the entries related to the given package in memory and persistent DB.
     *
     * @param user the user for which the package changed.
     */
    public final synchronized void updateIconsForPkg(String packageName, UserHandle user) {
        // Deletes memory and database entries for the package, then rebuilds an entry for each
        // launcher activity. If the package cannot be found, only the removal takes effect.
        removeIconsForPkg(packageName, user);
        try {
            PackageInfo info = mPackageManager.getPackageInfo(packageName,
                    PackageManager.GET_UNINSTALLED_PACKAGES);
            long userSerial = mUserManager.getSerialNumberForUser(user);
            for (LauncherActivityInfoCompat app : mLauncherApps.getActivityList(packageName, user)) {
                addIconToDBAndMemCache(app, info, userSerial, false);
            }
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
    }

    /**
     * Locks on mCache itself, not on this object as the synchronized methods do. A matching entry
     * gets its icon and title replaced, and a missing key is ignored.
     */
    public final void resetComponentNameCache(ComponentKey componentKey, Bitmap bitmap, String title) {
        synchronized (this.mCache) {
            IconCache$CacheEntry entry = mCache.get(componentKey);
            if (entry != null) {
                entry.icon = bitmap;
                entry.title = title;
            }
        }
    }

    /**
     * Full-resolution icon from the icon provider at mIconDpi.
     */
    public final Drawable getFullResIcon(LauncherActivityInfoCompat info) {
        return mIconProvider.getIcon(info, mIconDpi);
    }

    /**
     * Uses the activity's own icon resource. A missing package or a zero resource id returns the
     * default activity icon.
     */
    public final Drawable getFullResIcon(ActivityInfo info) {
        Resources resources = null;
        try {
            resources = mPackageManager.getResourcesForApplication(info.applicationInfo);
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (resources != null) {
            int iconId = info.getIconResource();
            if (iconId != 0) {
                return getFullResIcon(resources, iconId);
            }
        }
        return getFullResDefaultActivityIcon();
    }

    /**
     * A zero id or a missing package returns the default activity icon.
     */
    public final Drawable getFullResIcon(int iconId, String packageName) {
        Resources resources = null;
        try {
            resources = mPackageManager.getResourcesForApplication(packageName);
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (resources != null && iconId != 0) {
            return getFullResIcon(resources, iconId);
        }
        return getFullResDefaultActivityIcon();
    }

    /**
     * Every overload ends here. A resource not found at mIconDpi is replaced by the default
     * activity icon, so a non-null drawable is the intended result.
     */
    public final Drawable getFullResIcon(Resources resources, int iconId) {
        Drawable drawable = null;
        try {
            drawable = resources.getDrawableForDensity(iconId, mIconDpi);
        } catch (Resources.NotFoundException e) {
        }
        return drawable == null ? getFullResDefaultActivityIcon() : drawable;
    }

    /**
     * The platform's default app icon from the system resources, at mIconDpi.
     */
    public final Drawable getFullResDefaultActivityIcon() {
        return getFullResIcon(Resources.getSystem(), android.R.mipmap.sym_def_app_icon);
    }

    /**
     * Created and badged once per user, then reused, so isDefaultIcon can compare by reference.
     */
    public final synchronized Bitmap getDefaultIcon(UserHandle user) {
        if (!mDefaultIcons.containsKey(user)) {
            mDefaultIcons.put(user,
                    LauncherIcons.createBadgedIconBitmap(getFullResDefaultActivityIcon(), user, mContext));
        }
        return mDefaultIcons.get(user);
    }

    public final int getColorBg() {
        return colorBg;
    }

    public final ThemeSettings getmThemeUtil() {
        return mThemeUtil;
    }

    /**
     * Builds or refreshes an entry for a launcher activity and writes its row. b holds the app's
     * own badged icon, which goes to the database and the palette. entry.icon may hold the themed
     * icon instead. Without forceReload a cached full-resolution entry is reused, and only b is
     * rebuilt.
     */
    public final synchronized void addIconToDBAndMemCache(LauncherActivityInfoCompat info, PackageInfo packageInfo, long userSerial, boolean forceReload) {
        ComponentKey key = new ComponentKey(info.getComponentName(), info.getUser().getUser());

        IconCache$CacheEntry entry = null;
        if (!forceReload) {
            IconCache$CacheEntry oldEntry = mCache.get(key);
            // Reuse the cached entry only when it already holds a full resolution icon
            if (oldEntry != null && !oldEntry.isLowResIcon && oldEntry.icon != null) {
                // Reuse requires a full-resolution entry with a non-null icon. Low-res or empty
                // entries are rebuilt.
                entry = oldEntry;
            }
        }
        Bitmap b = null;
        if (entry == null) {
            entry = new IconCache$CacheEntry();

            ComponentName cn = info.getComponentName();
            String componentStr = cn.toString();
            // Theme resolution mirrors cacheLocked: calendar name first, then the user's custom
            // bitmap, the theme file directory and the theme package resources. This path has no
            // generated calendar view.
            String target = mThemeUtil.getCalendarDrawableName(componentStr);
            if (target == null) {
                target = mThemeUtil.getDrawableName(componentStr);
            } else hasThemeCalendarSupport = true;
            final String mInfoPackageName = cn.getPackageName();
            final String mInfoClassName = cn.getClassName();
            Drawable dd = null;
            String value = ChangeIconPreference.getInstance(mContext).getValue(mInfoPackageName, mInfoClassName);
            if (value != null) {
                entry.title = value;
                Bitmap customIcon = ChangeIconPreference.getBitmap(mInfoPackageName, mInfoClassName);
                if (customIcon != null) {
                    dd = new BitmapDrawable(mContext.getResources(), customIcon);
                    if (hasThemeCalendarSupport) hasThemeCalendarSupport = false;
                }
            }

            if (dd == null && !TextUtils.isEmpty(target)) {
                final String skinPackageName = mThemeUtil.getThemePackageName();
                Context ctx = mContext;
                boolean mInstalled = false;
                try {
                    ctx.getPackageManager().getPackageInfo(mThemePkgName, PackageManager.GET_ACTIVITIES);
                    mInstalled = true;
                } catch (Exception e) {
                }
                if (!mInstalled || !(TextUtils.equals(mThemePkgName, "com.oro.launcher.Native")
                        || TextUtils.equals(mThemePkgName, "com.oro.launcher.o") || TextUtils.equals(mThemePkgName, "com.oro.launcher.o.round") || TextUtils.equals(mThemePkgName, "com.oro.launcher.o.emui") ||
                        (TextUtils.equals(mThemePkgName, "com.oro.launcher.o.s8") || TextUtils.equals(mThemePkgName, "com.oro.launcher.o.s8_no_unity")))) {
                    Drawable sdcardIcon = getIconFromSdCard(target, mThemeFileName);
                    if (sdcardIcon != null) {
                        dd = sdcardIcon;
                    }
                }

                if (dd == null) {
                    Resources res = null;
                    try {
                        res = mPackageManager.getResourcesForApplication(skinPackageName);
                    } catch (PackageManager.NameNotFoundException e) {
                    }

                    dd = getOtherThemeIcon(res, skinPackageName, target);
                    if (dd != null) {
                        Log.e("Launcher.IconCache", ">>><><><><>" + cn);
                    }
                }
            }

            if (dd != null) {
                try {
                    // The database row is read first to restore title, mono and iconColor. The app
                    // icon is then built as b, and the themed drawable replaces it as entry.icon.
                    getEntryFromDB(key, entry, false);
                    Drawable fullResIcon = getFullResIcon(info);
                    int targetSdkVersion = info.getApplicationInfo().targetSdkVersion;
                    Bitmap appIcon = LauncherIcons.createBadgedIconBitmap(fullResIcon, info.getUser().getUser(), mContext);
                    entry.icon = appIcon;
                    if (appIcon != null) {
                        b = appIcon;
                    }
                    int targetSdkVersion1 = info.getApplicationInfo().targetSdkVersion;
                    entry.icon = LauncherIcons.createBadgedIconBitmap(dd, UserHandleCompat.myUserHandle().getUser(), mContext);
                } catch (Exception e) {
                }
            }
            if (dd == null) {
                Drawable fullResIcon = getFullResIcon(info);
                int targetSdkVersion = info.getApplicationInfo().targetSdkVersion;
                Bitmap appIcon = LauncherIcons.createBadgedIconBitmap(fullResIcon, info.getUser().getUser(), mContext);
                entry.icon = appIcon;
                if (appIcon != null) {
                    b = appIcon;
                }
            }
        } else {
            try {
                b = LauncherIcons.createBadgedIconBitmap(getFullResIcon(info), info.getUser().getUser(), mContext);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        CharSequence value = entry.title;
        // A custom or database title is kept, and only an empty one falls back to the activity
        // label. The description is always recomputed for the activity's user.
        if ((value == null) || TextUtils.isEmpty(value)) {
            entry.title = info.getLabel();
        }
        entry.contentDescription = mUserManager.getBadgedLabelForUser(entry.title, info.getUser().getUser());
        mCache.put(key, entry);

        // iconColor is taken from b only when it is still 0, so a value restored from the database
        // is kept.
        if (entry.iconColor == 0 && b != null) {
            entry.iconColor = new Palette.Builder(b).generate().getDominantColor(-1);
        }

        if (entry.icon != null || b != null) {
            // The low-res and full columns are built from b when it exists, so the row stores the
            // app's own icon rather than the themed one. The stored icon_color is 0 on this path.
            Bitmap lowResIcon = generateLowResIcon(mActivityBgColor, b != null ? b : entry.icon);
            ContentValues values = newContentValues(
                    b == null ? entry.icon : b, lowResIcon, entry.mono, entry.title.toString(), info.getApplicationInfo().packageName, 0);

            // iconHandle restyles the in-memory entry after the column values are built, so
            // restyling does not reach the database row.
            if (b != null && entry.icon != null) {
                try {
                    iconHandle(entry, info.getComponentName());
                } catch (Exception e) {
                }
            }
            addIconToDB(values, info.getComponentName(), packageInfo, userSerial);
        }
    }

    /**
     * Reconciles each user's database rows with the installed packages. Rows of removed packages
     * and stale rows whose component is not in the map are deleted in one batch. Stale rows still
     * in the map, and components with no row, are handed to a serialized update task.
     */
    public final void updateDbIcons(HashSet<String> set) {
        mWorkerHandler.removeCallbacksAndMessages(ICON_UPDATE_TOKEN);
        IconProvider iconProvider = mIconProvider;
        // The system-state string is refreshed first, because each row's stored value is compared
        // with the provider's current one below.
        iconProvider.updateSystemStateString();
        UserManagerCompat userManager = mUserManager;
        for (UserHandle user : userManager.getUserProfiles()) {
            List<LauncherActivityInfoCompat> launcherActivityInfoList = mLauncherApps.getActivityList(null, user);
            if (launcherActivityInfoList == null || launcherActivityInfoList.isEmpty()) {
                break;
            }
            // The caller's package set applies only to the app's own user. Other profiles get an
            // empty set, so their orphaned rows are always deleted.
            Set<String> cpyInvalidPackages;
            if (android.os.Process.myUserHandle().equals(user)) {
                cpyInvalidPackages = set;
            } else {
                cpyInvalidPackages = Collections.emptySet();
            }

            IconCache$IconDB cachedDB = mIconDb;
            long userSerial = userManager.getSerialNumberForUser(user);
            PackageManager pm = mContext.getPackageManager();
            HashMap<String, PackageInfo> installedPackages = new HashMap<>();
            List<PackageInfo> list = pm.getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);
            for (PackageInfo info : list) {
                installedPackages.put(info.packageName, info);
            }

            HashMap<ComponentName, LauncherActivityInfoCompat> componentMap = new HashMap<>();
            for (LauncherActivityInfoCompat info : launcherActivityInfoList) {
                // For these three theme packages every activity is skipped, so the map stays empty
                // and no component is queued as missing.
                if (TextUtils.equals(mThemePkgName, "com.oro.launcher.o.round")
                        || TextUtils.equals(mThemePkgName, "com.oro.launcher.o.s8")
                        || TextUtils.equals(mThemePkgName, "com.oro.launcher.o.emui")) {
                    continue;
                }
                // A component enters the map only when the theme has no mask and a scale of 1, and
                // the component has no theme drawable name. Such components keep a plain app icon
                // in the database.
                if (mThemeUtil == null || (!mThemeUtil.supportIconMask() && mThemeUtil.getScale() == 1.0f)) {
                    if (mThemeUtil == null || info.getComponentName() == null || TextUtils.isEmpty(mThemeUtil.getDrawableName(info.getComponentName().toString()))) {
                        componentMap.put(info.getComponentName(), info);
                    }
                }
            }

            HashSet<Integer> toDelete = new HashSet<>();
            Stack<LauncherActivityInfoCompat> appsToUpdate = new Stack<>();

            Cursor c = null;
            try {
                c = cachedDB.query(
                        "profileId = ? ",
                        new String[]{"rowid", "componentName", "lastUpdated", "version", "system_state"},
                        new String[]{Long.toString(userSerial)});

                final int indexComponent = c.getColumnIndex("componentName");
                final int indexLastUpdate = c.getColumnIndex("lastUpdated");
                final int indexVersion = c.getColumnIndex("version");
                final int rowIndex = c.getColumnIndex("rowid");
                final int systemStateIndex = c.getColumnIndex("system_state");
                while (c.moveToNext()) {
                    String cn = c.getString(indexComponent);
                    ComponentName component = ComponentName.unflattenFromString(cn);
                    PackageInfo info = installedPackages.get(component.getPackageName());
                    if (info == null) {
                        // Package is gone: drop its icon unless it is in the ignored set
                        if (!cpyInvalidPackages.contains(component.getPackageName())) {
                            // A package missing from the installed list loses its memory entry and
                            // row, unless the package is in the set passed in.
                            remove(component, user);
                            toDelete.add(c.getInt(rowIndex));
                        }
                        continue;
                    }
                    // Rows whose package has this bit set in applicationInfo.flags are left as
                    // they are.
                    if ((info.applicationInfo.flags & 0x1000000) != 0) {
                        continue;
                    }
                    long updateTime = c.getLong(indexLastUpdate);
                    int version = c.getInt(indexVersion);
                    // Remove the component from the map; whatever remains has no DB entry yet
                    LauncherActivityInfoCompat launcherActInfo = componentMap.remove(component);
                    // A row is current only when version, update time and system state all match.
                    // If the app is updated to the same version but a new lastUpdateTime, the row
                    // is stale and is requeued when the component is in the map, otherwise
                    // deleted.
                    boolean isIdentical = version == info.versionCode
                            && updateTime == info.lastUpdateTime
                            && TextUtils.equals(c.getString(systemStateIndex),
                            iconProvider.getIconSystemState(info.packageName));
                    if (!isIdentical) {
                        if (launcherActInfo != null) {
                            appsToUpdate.add(launcherActInfo);
                        } else {
                            remove(component, user);
                            toDelete.add(c.getInt(rowIndex));
                        }
                    }
                }
            } catch (SQLiteException e) {
                // ignored
            } finally {
                if (c != null) {
                    c.close();
                }
            }

            // Delete the necessary entries in batch
            if (!toDelete.isEmpty()) {
                // All collected row ids go into a single delete built by
                // Utilities.createDbSelectionQuery.
                cachedDB.delete(
                        Utilities.createDbSelectionQuery("rowid", toDelete),
                        null);
            }

            // Add missing icons to the DB
            if (!componentMap.isEmpty() || !appsToUpdate.isEmpty()) {
                // Components left in the map have no row and go in as additions, next to the stale
                // updates. The task starts through scheduleNext and receives the installed-package
                // map so it can write package info with each row.
                Stack<LauncherActivityInfoCompat> appsToAdd = new Stack<>();
                appsToAdd.addAll(componentMap.values());
                new IconCache$SerializedIconUpdateTask(this, userSerial, installedPackages, appsToAdd, appsToUpdate).scheduleNext();
            }
        }
    }
}
