/*
 * Builds a launcher home-screen preview for a surface hosted by another process. The constructor
 * reads the request bundle and, on R and later, creates a SurfaceControlViewHost on the main
 * executor and queues its release as a destroy callback. loadWorkspaceModel then fills a fresh
 * BgDataModel from the favorites table, keeping only hotseat rows, adds built-in and favorited
 * shortcuts laid out on the grid, and posts a PreviewRenderTask to the main executor.
 * renderPreviewView builds and scales the view and registers it under the callback id unless
 * destroy has already run; destroy sets that flag and runs every queued callback.
 */
package com.torrovex.launcher.graphics;

import android.app.WallpaperColors;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.UserHandle;
import android.text.TextUtils;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.SurfaceControlViewHost;
import android.view.View;
import android.view.WindowManager;

import com.welrovan.oreo.R;
import com.torrovex.launcher.AppInfo;
import com.torrovex.launcher.BgDataModel;
import com.torrovex.launcher.IconCache;
import com.torrovex.launcher.IconCache$CacheEntry;
import com.torrovex.launcher.InvariantDeviceProfile;
import com.torrovex.launcher.ItemInfo;
import com.torrovex.launcher.LauncherAppState;
import com.torrovex.launcher.LauncherProvider;
import com.torrovex.launcher.LauncherSettings.Favorites;
import com.torrovex.launcher.LauncherSettings.Settings;
import com.torrovex.launcher.ShortcutInfo;
import com.torrovex.launcher.Utilities;
import com.torrovex.launcher.compat.LauncherAppsCompat;
import com.torrovex.launcher.compat.PackageInstallerCompat;
import com.torrovex.launcher.compat.UserManagerCompat;
import com.torrovex.launcher.folder.FolderIcon;
import com.torrovex.launcher.graphics.LauncherPreviewRenderer.PreviewContext;
import com.torrovex.launcher.model.GridSizeMigrationTask;
import com.torrovex.launcher.model.LoaderCursor;
import com.torrovex.launcher.provider.ImportDataTask;
import com.torrovex.launcher.shortcuts.DeepShortcutManager;
import com.torrovex.launcher.shortcuts.ShortcutInfoCompat;
import com.torrovex.launcher.shortcuts.ShortcutKey;
import com.torrovex.launcher.theme.LauncherThemeUtil;
import com.torrovex.launcher.util.ContentWriter;
import com.torrovex.launcher.util.MultiHashMap;
import com.torrovex.launcher.util.PackageManagerHelper;
import com.torrovex.launcher.util.RunnableList;

import java.util.Objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.SurfaceHostFactory;
import unnamed.PreviewRenderTask;
import unnamed.PreviewViewRegistry;
import unnamed.HideRunnable;
import unnamed.GradientThemeChecker;

public final class PreviewSurfaceRenderer {

    private final Context mContext;

    /**
     * Read only when Utilities.ATLEAST_OREO_1 holds and null otherwise; loadWorkspaceModel
     * branches on null and the value is passed on to LauncherPreviewRenderer.
     */
    private final WallpaperColors mWallpaperColors;
    /**
     * Token from the bundle, handed to SurfaceHostFactory.createHost and returned unchanged by
     * getHostToken.
     */
    private final IBinder mHostToken;
    /**
     * Target width; renderPreviewView divides it by the view's measured width to get the scale.
     */
    private final int mWidth;
    /**
     * Target height; it bounds the scale and sets the vertical centering offset in
     * renderPreviewView.
     */
    private final int mHeight;
    /**
     * Key under which renderPreviewView stores the finished view in
     * PreviewViewRegistry.sPreviewViews.
     */
    private final int mCallbackId;
    /**
     * Looked up from the bundle's display_id; DisplayManager.getDisplay returns null for an id it
     * does not know.
     */
    private final Display mDisplay;

    /**
     * Assigned in loadWorkspaceModel; both the grid layout there and renderPreviewView read it, so
     * the load must come before the render.
     */
    private InvariantDeviceProfile mIdp;

    /**
     * Work to run once on destroy: the surface host's release and the HideRunnable queued by
     * renderPreviewView.
     */
    private final RunnableList mOnDestroyCallbacks = new RunnableList();
    /**
     * Set only by destroy and checked only in renderPreviewView, so a render posted after destroy
     * skips building and registering the view.
     */
    private boolean mDestroyed = false;
    /**
     * Created only on R and later; getSurfacePackage needs it to be set.
     */
    private SurfaceControlViewHost mSurfaceControlViewHost;

    /**
     * Every value comes from the bundle; on R and later this call blocks until the main thread has
     * created the surface host.
     */
    public PreviewSurfaceRenderer(Context context, Bundle bundle) throws Exception {
        mContext = context;
        bundle.getString("name");
        // The name entry is removed from the caller's bundle itself, not from a copy.
        bundle.remove("name");
        if (Utilities.ATLEAST_OREO_1) {
            mWallpaperColors = bundle.getParcelable("wallpaper_colors");
        } else {
            mWallpaperColors = null;
        }
        mHostToken = bundle.getBinder("host_token");
        mWidth = bundle.getInt("width");
        mHeight = bundle.getInt("height");
        mCallbackId = bundle.getInt("callback_id");
        int displayId = bundle.getInt("display_id");
        DisplayManager dm = context.getSystemService(DisplayManager.class);
        mDisplay = dm.getDisplay(displayId);

        // The host is built on the main executor and the constructor waits up to 5 seconds; a
        // timeout, interruption or failure inside the task escapes as an exception from get and
        // the object is never constructed.
        if (Utilities.ATLEAST_R) {
            mSurfaceControlViewHost = Utilities.MAIN_EXECUTOR.submit(() -> {
                SurfaceHostFactory.prepare();
                return SurfaceHostFactory.createHost(mContext, mDisplay, mHostToken);
            }).get(5, TimeUnit.SECONDS);
            // A factory that returns null fails here with NullPointerException rather than later
            // in getSurfacePackage.
            Objects.requireNonNull(mSurfaceControlViewHost);
            // Release is deferred to destroy so the host lives as long as the renderer does.
            mOnDestroyCallbacks.add(mSurfaceControlViewHost::release);
        }
    }

    /**
     * Loads the launcher data model and posts the preview render on the main thread
     */
    public static void loadWorkspaceModel(PreviewSurfaceRenderer previewSurfaceRenderer) {
        Context context;
        if (previewSurfaceRenderer.mWallpaperColors == null) {
            context = previewSurfaceRenderer.mContext;
        } else {
            context = previewSurfaceRenderer.mContext
                    .createDisplayContext(previewSurfaceRenderer.mDisplay);
            if (Utilities.ATLEAST_R) {
                context.createWindowContext(
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, null);
            }
        }

        // The launcher theme wraps the original context, and the PreviewContext built on it is
        // what the app state, render task and broadcast all use.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(
                previewSurfaceRenderer.mContext, R.style.LauncherTheme);
        PreviewContext previewContext = new PreviewContext(contextThemeWrapper);
        LauncherAppState instance = LauncherAppState.getInstance(previewContext);
        Point point = new Point();
        Display defaultDisplay = ((WindowManager) previewSurfaceRenderer.mContext
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // If getRealSize throws an Error, getSize fills the point instead.
        try {
            defaultDisplay.getRealSize(point);
        } catch (Error error) {
            defaultDisplay.getSize(point);
        }
        previewSurfaceRenderer.mContext.getResources().getDisplayMetrics();
        // Grid size for the layout below and for the renderer comes from the preview app state's
        // device profile.
        previewSurfaceRenderer.mIdp = instance.getInvariantDeviceProfile();
        // Icon theme choice: a gradient theme forces one fixed theme package, and otherwise the
        // current theme package is used, except that one adapter package is swapped for that same
        // fixed package.
        if (GradientThemeChecker.getInstance(contextThemeWrapper).isGradientTheme()) {
            instance.getIconCache()
                    .setThemePackage("com.oro.launcher.wallpaper_adapter_gradient_samsung");
        } else {
            String themePackageName = LauncherThemeUtil.getThemePackageName(
                    previewSurfaceRenderer.mContext);
            if (TextUtils.equals(themePackageName, "com.welrovan.theme.wallpaper_adapter")) {
                themePackageName =
                        "com.oro.launcher.wallpaper_adapter_gradient_samsung";
            }
            instance.getIconCache().setThemePackage(themePackageName);
        }
        LauncherThemeUtil.maskOutRect.setEmpty();
        instance.getIconCache().setTempIconCache();
        // The preview fills its own new model instead of any shared one, and the empty hashMap
        // below is passed unchanged to the render task.
        BgDataModel bgDataModel = new BgDataModel();
        HashMap hashMap = new HashMap<>();
        Context context2 = previewSurfaceRenderer.mContext;
        ContentResolver contentResolver = context2.getContentResolver();
        PackageManagerHelper packageManagerHelper = new PackageManagerHelper(context2);
        boolean safeModeEnabled = packageManagerHelper.isSafeMode();
        LauncherAppsCompat instance2 = LauncherAppsCompat.getInstance(context2);
        DeepShortcutManager instance3 = DeepShortcutManager.getInstance(context2);
        // The property defaults to "1" when unset, so boot counts as completed; then rows for
        // missing packages not on the sdcard are deleted instead of being queued in multiHashMap.
        boolean equals = "1".equals(Utilities.getSystemProperty("sys.boot_completed", "1"));
        MultiHashMap<UserHandle, String> multiHashMap = new MultiHashMap<>(0);
        boolean clearDb = false;
        // A failed import or a failed grid migration leads to create_empty_db;
        // load_default_favorites is called in every case afterwards.
        try {
            ImportDataTask.performImportIfPossible(context2);
        } catch (Exception ignored) {
            clearDb = true;
        }
        if (!clearDb && GridSizeMigrationTask.ENABLED
                && !GridSizeMigrationTask.migrateGridIfNeeded(previewSurfaceRenderer.mContext)) {
            clearDb = true;
        }
        if (clearDb) {
            Settings.call(contentResolver, "create_empty_db");
        }
        Settings.call(contentResolver, "load_default_favorites");
        synchronized (bgDataModel) {
            bgDataModel.clear();
            // Maps package names of active install sessions to a progress value, used below to
            // keep unrestored rows and to set install progress.
            HashMap<String, Integer> updateAndGetActiveSessionCache = PackageInstallerCompat.getInstance(previewSurfaceRenderer.mContext).updateAndGetActiveSessionCache();
            HashMap<ShortcutKey, ShortcutInfoCompat> hashMap2 = new HashMap<>();
            LoaderCursor loaderCursor = new LoaderCursor(contentResolver.query(Favorites.CONTENT_URI, null, null, null, null), instance);
            try {
                // Each lookup throws if the column is absent, which aborts the load before any row
                // is read; only the rank index is kept.
                loaderCursor.getColumnIndexOrThrow("appWidgetId");
                loaderCursor.getColumnIndexOrThrow("appWidgetProvider");
                loaderCursor.getColumnIndexOrThrow("spanX");
                loaderCursor.getColumnIndexOrThrow("spanY");
                int columnIndexOrThrow = loaderCursor.getColumnIndexOrThrow("rank");
                loaderCursor.getColumnIndexOrThrow("options");
                LongSparseArray<UserHandle> longSparseArray = loaderCursor.allUsers;
                LongSparseArray<Boolean> longSparseArray2 = new LongSparseArray<>();
                LongSparseArray<Boolean> longSparseArray3 = new LongSparseArray<>();
                UserManagerCompat instance4 = UserManagerCompat.getInstance(context2);
                // Per profile: record quiet mode, and for unlocked users collect pinned shortcuts
                // by key. If the shortcut query fails, the user is recorded as locked, so their
                // pinned rows later fall back to simple shortcuts.
                for (UserHandle userHandle : instance4.getUserProfiles()) {
                    long serialNumberForUser = instance4.getSerialNumberForUser(userHandle);
                    longSparseArray.put(serialNumberForUser, userHandle);
                    longSparseArray2.put(serialNumberForUser, instance4.isQuietModeEnabled(userHandle));
                    boolean isUserUnlocked = instance4.isUserUnlocked(userHandle);
                    if (isUserUnlocked) {
                        List<ShortcutInfoCompat> queryForPinnedShortcuts = instance3.queryForPinnedShortcuts(null, userHandle);
                        if (instance3.wasLastCallSuccess()) {
                            for (ShortcutInfoCompat shortcutInfoCompat : queryForPinnedShortcuts) {
                                hashMap2.put(new ShortcutKey(shortcutInfoCompat.getPackage(), shortcutInfoCompat.getUserHandle(), shortcutInfoCompat.getId()), shortcutInfoCompat);
                            }
                        } else {
                            isUserUnlocked = false;
                        }
                    }
                    longSparseArray3.put(serialNumberForUser, isUserUnlocked);
                }
                // Each row is handled in its own try, so an exception in one row is logged and the
                // loop goes on to the next.
                while (loaderCursor.moveToNext()) {
                    try {
                        if (loaderCursor.user == null) {
                            loaderCursor.markDeleted("User has been deleted");
                            continue;
                        }
                        int itemType = loaderCursor.itemType;
                        // Only item types 0, 1 and 6 are read; rows of other types, and
                        // non-hotseat rows below, are skipped without being deleted.
                        if (itemType != 0 && itemType != 1 && itemType != 6) {
                            continue;
                        }
                        // only hotseat items are shown in the preview
                        if (loaderCursor.container != -101) {
                            continue;
                        }
                        Intent intent = loaderCursor.parseIntent();
                        if (intent == null) {
                            loaderCursor.markDeleted("Invalid or null intent");
                            continue;
                        }
                        // Starts as 8 when the row's user is in quiet mode, else 0; further bits
                        // are ORed in below and applied to the item at the end.
                        int disabledState = longSparseArray2.get(loaderCursor.serialNumber) ? 8 : 0;
                        ComponentName component = intent.getComponent();
                        // Package comes from the explicit component if there is one, else from the
                        // intent's package.
                        String packageName = component == null ? intent.getPackage() : component.getPackageName();
                        // Rows for another user are deleted if they are type 1 or carry any
                        // restore flag.
                        if (!android.os.Process.myUserHandle().equals(loaderCursor.user)) {
                            if (loaderCursor.itemType == 1) {
                                loaderCursor.markDeleted("Legacy shortcuts are only allowed for default user");
                                continue;
                            }
                            if (loaderCursor.restoreFlag != 0) {
                                loaderCursor.markDeleted("Restore from managed profile not supported");
                                continue;
                            }
                        }
                        if (TextUtils.isEmpty(packageName) && loaderCursor.itemType != 1) {
                            loaderCursor.markDeleted("Only legacy shortcuts can have null package");
                            continue;
                        }
                        // An empty package counts as enabled, so type 1 rows without a package
                        // skip the package checks below.
                        boolean isPackageEnabledForProfile = TextUtils.isEmpty(packageName) || instance2.isPackageEnabledForProfile(packageName, loaderCursor.user);
                        // Enabled package with a component: an enabled activity marks the row
                        // restored; otherwise restore flag 2 swaps in the app's launch intent,
                        // writes it back and clears restoreFlag, and without that flag the row is
                        // deleted.
                        if (component != null && isPackageEnabledForProfile) {
                            if (instance2.isActivityEnabledForProfile(component, loaderCursor.user)) {
                                loaderCursor.markRestored();
                            } else if (loaderCursor.hasRestoreFlag(2)) {
                                intent = packageManagerHelper.getAppLaunchIntent(packageName, loaderCursor.user);
                                if (intent == null) {
                                    loaderCursor.markDeleted("Unable to find a launch target");
                                    continue;
                                }
                                loaderCursor.restoreFlag = 0;
                                ContentWriter updater = loaderCursor.updater();
                                updater.put("intent", intent.toUri(0));
                                updater.commit();
                                component = intent.getComponent();
                            } else {
                                loaderCursor.markDeleted("Invalid component removed: " + component);
                                continue;
                            }
                        }
                        boolean allowMissingTarget = false;
                        // Disabled package: a non-restoring row is kept with bit 2 if the app is
                        // on the sdcard, else deleted after boot or queued before it. A restoring
                        // row without flag 8 survives only with an active install session, and
                        // then gains flag 8 in the database.
                        if (!TextUtils.isEmpty(packageName) && !isPackageEnabledForProfile) {
                            if (loaderCursor.restoreFlag == 0) {
                                if (packageManagerHelper.isAppOnSdcard(packageName, loaderCursor.user)) {
                                    disabledState |= 2;
                                } else {
                                    if (equals) {
                                        loaderCursor.markDeleted("Invalid package removed: " + packageName);
                                        continue;
                                    }
                                    multiHashMap.addToList(loaderCursor.user, packageName);
                                }
                                allowMissingTarget = true;
                            } else if (!loaderCursor.hasRestoreFlag(8)) {
                                if (!updateAndGetActiveSessionCache.containsKey(packageName)) {
                                    loaderCursor.markDeleted("Unrestored app removed: " + packageName);
                                    continue;
                                }
                                loaderCursor.restoreFlag |= 8;
                                loaderCursor.updater().commit();
                            }
                        }
                        if (isPackageEnabledForProfile) {
                            loaderCursor.markRestored();
                        }
                        // Low-res icons are asked for only for rows outside workspace and hotseat
                        // whose rank is at least FolderIcon.NUM_ITEMS_IN_PREVIEW.
                        boolean useLowResIcon = !loaderCursor.isOnWorkspaceOrHotseat()
                                && loaderCursor.getInt(columnIndexOrThrow) >= FolderIcon.NUM_ITEMS_IN_PREVIEW;
                        ShortcutInfo shortcutInfo;
                        // Any restore flag takes precedence over the item type in choosing how the
                        // item is built.
                        if (loaderCursor.restoreFlag != 0) {
                            shortcutInfo = loaderCursor.getRestoredItemInfo(intent);
                        } else if (loaderCursor.itemType == 0) {
                            shortcutInfo = loaderCursor.getAppShortcutInfo(intent, allowMissingTarget, useLowResIcon);
                        } else if (loaderCursor.itemType == 6) {
                            ShortcutKey key = ShortcutKey.fromIntent(intent, loaderCursor.user);
                            // For an unlocked user the pinned shortcut must be in the collected
                            // map or the row is deleted; its intent then replaces the row's.
                            if (longSparseArray3.get(loaderCursor.serialNumber)) {
                                ShortcutInfoCompat pinnedShortcut = hashMap2.get(key);
                                if (pinnedShortcut == null) {
                                    loaderCursor.markDeleted("Pinned shortcut not found");
                                    continue;
                                }
                                shortcutInfo = new ShortcutInfo(pinnedShortcut, context2);
                                shortcutInfo.iconBitmap = LauncherIcons.createShortcutIcon(pinnedShortcut, context2, true);
                                if (packageManagerHelper.isAppSuspended(pinnedShortcut.getPackage(), shortcutInfo.user)) {
                                    shortcutInfo.isDisabled |= 4;
                                }
                                intent = shortcutInfo.intent;
                            } else {
                                // user is locked, shortcut details are not available
                                shortcutInfo = loaderCursor.loadSimpleShortcut();
                                shortcutInfo.isDisabled |= 0x20;
                            }
                        } else {
                            // Type 1 rows: suspended packages add bit 4, and MAIN plus LAUNCHER
                            // intents gain NEW_TASK and RESET_TASK_IF_NEEDED flags.
                            shortcutInfo = loaderCursor.loadSimpleShortcut();
                            if (!TextUtils.isEmpty(packageName)
                                    && packageManagerHelper.isAppSuspended(packageName, loaderCursor.user)) {
                                disabledState |= 4;
                            }
                            if (intent.getAction() != null && intent.getCategories() != null
                                    && intent.getAction().equals("android.intent.action.MAIN")
                                    && intent.getCategories().contains("android.intent.category.LAUNCHER")) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            }
                        }
                        if (shortcutInfo == null) {
                            // This throw is caught by the per-row handler, so the row is logged
                            // and skipped.
                            throw new RuntimeException("Unexpected null ShortcutInfo");
                        }
                        // Common cursor properties are applied first, then intent, rank and a
                        // fixed 1x1 span override them.
                        loaderCursor.applyCommonProperties(shortcutInfo);
                        shortcutInfo.intent = intent;
                        shortcutInfo.rank = loaderCursor.getInt(columnIndexOrThrow);
                        shortcutInfo.spanX = 1;
                        shortcutInfo.spanY = 1;
                        shortcutInfo.isDisabled |= disabledState;
                        // In the platform's safe mode, every item whose intent is not a system app
                        // gets bit 1.
                        if (safeModeEnabled && !Utilities.isSystemApp(context2, intent)) {
                            shortcutInfo.isDisabled |= 1;
                        }
                        // For restoring rows, a known session sets install progress; otherwise
                        // status bit 4 is cleared.
                        if (loaderCursor.restoreFlag != 0 && !TextUtils.isEmpty(packageName)) {
                            Integer progress = updateAndGetActiveSessionCache.get(packageName);
                            if (progress != null) {
                                shortcutInfo.setInstallProgress(progress);
                            } else {
                                shortcutInfo.status &= ~4;
                            }
                        }
                        loaderCursor.checkAndAddItem(shortcutInfo, bgDataModel);
                    } catch (Exception e) {
                        Log.e("PreviewSurfaceRenderer", "Desktop items loading interrupted", e);
                    }
                }
            } finally {
                // The cursor is closed even when a column lookup threw.
                Utilities.closeSilently(loaderCursor);
            }
        }
        ArrayList arrayList = new ArrayList();
        int i4 = previewSurfaceRenderer.mIdp.numColumns;
        int i5 = previewSurfaceRenderer.mIdp.numRows;
        ArrayList shortcutItems = LauncherProvider.getFavoritedShortcut(previewSurfaceRenderer.mContext, instance.getIconCache());
        IconCache iconCache = instance.getIconCache();
        int i6 = 0;
        ArrayList arrayList2 = new ArrayList();
        // Favorited apps with a themed drawable name are pulled out and at most two are put back
        // at the front. Example: favorites A, B, C, D with B, C, D themed gives B, C, A, and D is
        // dropped.
        while (i6 < shortcutItems.size()) {
            AppInfo appInfo = (AppInfo) shortcutItems.get(i6);
            if (!TextUtils.isEmpty(iconCache.getmThemeUtil().getDrawableName(appInfo.componentName.toString()))) {
                arrayList2.add(appInfo);
            }
            i6++;
        }
        shortcutItems.removeAll(arrayList2);
        int size = arrayList2.size();
        if (size > 2) {
            size = 2;
        }
        shortcutItems.addAll(0, arrayList2.subList(0, size));
        // Four built-in entries come first, each with its own component name and a drawable
        // resource turned into an icon by generalShortcutIcon.
        ShortcutInfo shortcutInfo = new ShortcutInfo();
        shortcutInfo.title = "Setting";
        shortcutInfo.componentName = new ComponentName("com.welrovan.oreo", "launcher_setting");
        generalShortcutIcon(previewSurfaceRenderer.mContext, shortcutInfo, instance.getIconCache(), R.drawable.launcher_setting);
        arrayList.add(shortcutInfo);
        ShortcutInfo shortcutInfo2 = new ShortcutInfo();
        shortcutInfo2.title = "Theme";
        shortcutInfo2.componentName = new ComponentName("com.welrovan.oreo", "desktop_theme");
        generalShortcutIcon(previewSurfaceRenderer.mContext, shortcutInfo2, instance.getIconCache(), R.drawable.desktop_theme);
        arrayList.add(shortcutInfo2);
        ShortcutInfo shortcutInfo3 = new ShortcutInfo();
        shortcutInfo3.title = "Toolbox";
        shortcutInfo3.componentName = new ComponentName("com.welrovan.oreo", "ic_tool_box");
        generalShortcutIcon(previewSurfaceRenderer.mContext, shortcutInfo3, instance.getIconCache(), R.drawable.ic_tool_box);
        arrayList.add(shortcutInfo3);
        ShortcutInfo shortcutInfo4 = new ShortcutInfo();
        shortcutInfo4.title = "ThemeIcons";
        shortcutInfo4.componentName = new ComponentName("com.welrovan.oreo", "ic_themed_icon");
        generalShortcutIcon(previewSurfaceRenderer.mContext, shortcutInfo4, instance.getIconCache(), R.drawable.ic_themed_icon);
        arrayList.add(shortcutInfo4);
        arrayList.addAll(shortcutItems);
        int i7 = 0;
        // Stops at the end of the list or once workspaceItems holds 12 entries, counting whatever
        // it already held.
        for (int i8 = 0; i8 < arrayList.size() && bgDataModel.workspaceItems.size() < 12; i8++) {
            ArrayList<ItemInfo> arrayList3 = bgDataModel.workspaceItems;
            Object obj = arrayList.get(i8);
            ItemInfo shortcutInfo5 = obj instanceof ShortcutInfo ? (ShortcutInfo) obj : ((AppInfo) obj).makeShortcut();
            // Entries fill the hotseat first, at cellX and screenId equal to the current count,
            // with i7 counting them. The rest go to screen 0 from the bottom row up: with 4
            // columns, 5 rows and an empty model, i8 4 goes to cell (0,4), i8 7 to (3,4) and i8 8
            // to (0,3).
            if (arrayList3.size() < i4) {
                shortcutInfo5.container = -101;
                shortcutInfo5.cellX = arrayList3.size();
                shortcutInfo5.cellY = 0;
                shortcutInfo5.screenId = arrayList3.size();
                i7++;
            } else {
                shortcutInfo5.container = -100;
                shortcutInfo5.cellX = (i8 + i7) % i4;
                shortcutInfo5.cellY = (i5 - 1) - ((i8 - i7) / i4);
                shortcutInfo5.screenId = 0;
            }
            // Ids in itemsIdMap are the loop index i8.
            bgDataModel.itemsIdMap.put(i8, shortcutInfo5);
            arrayList3.add(shortcutInfo5);
        }
        // Rendering must happen on the main thread, so the filled model is handed to a task posted
        // there.
        Utilities.MAIN_EXECUTOR.execute(new PreviewRenderTask(previewSurfaceRenderer, previewContext, bgDataModel, hashMap, 0));
    }

    /**
     * Actual render call that gets posted on the main thread
     */
    public static void renderPreviewView(PreviewSurfaceRenderer previewSurfaceRenderer, PreviewContext previewContext, BgDataModel bgDataModel, HashMap hashMap) {
        final int height = previewSurfaceRenderer.mHeight;
        boolean isDestroyed = previewSurfaceRenderer.mDestroyed;
        // A destroy that ran before this task reached the main thread skips the view entirely.
        if (!isDestroyed) {
            LauncherPreviewRenderer renderer = new LauncherPreviewRenderer(previewContext,
                    previewSurfaceRenderer.mIdp, previewSurfaceRenderer.mWallpaperColors);
            final View previewView = renderer.getRenderedView(bgDataModel, hashMap);

            // Scale is the smaller of the width and height ratios: a view measured 1080x1920 for a
            // 540x1200 target gets min(0.5, 0.625) = 0.5.
            float scale = (float) previewSurfaceRenderer.mWidth / previewView.getMeasuredWidth();
            scale = Math.min(scale, height / (float) previewView.getMeasuredHeight());
            previewView.setScaleX(scale);
            previewView.setScaleY(scale);
            // Pivot at the top-left keeps scaling anchored there; the translation then centers
            // vertically, giving (1200 - 0.5 * 1920) / 2 = 120 in the example.
            previewView.setPivotX(0);
            previewView.setPivotY(0);
            previewView.setTranslationY((height - scale * previewView.getHeight()) / 2);
            PreviewViewRegistry.sPreviewViews.put(previewSurfaceRenderer.mCallbackId, previewView);
            previewView.setId(R.id.theme_preview_workspace);
            // The broadcast is limited to the preview context's own package.
            Intent intent = new Intent("workspace_update_immediately");
            intent.setPackage(previewContext.getPackageName());
            previewContext.sendBroadcast(intent);
        }
        // The hide callback is queued whether or not the render was skipped.
        previewSurfaceRenderer.mOnDestroyCallbacks.add(new HideRunnable(13, previewContext));
    }

    /**
     * The flag is set before the callbacks run, so a render task that runs afterwards builds
     * nothing.
     */
    public final void destroy() {
        mDestroyed = true;
        mOnDestroyCallbacks.executeAllAndDestroy();
    }

    public final IBinder getHostToken() {
        return mHostToken;
    }

    /**
     * Works only when the constructor created the host, that is on R and later.
     */
    public final SurfaceControlViewHost.SurfacePackage getSurfacePackage() {
        return mSurfaceControlViewHost.getSurfacePackage();
    }

    /**
     * Builds a bitmap from the drawable resource, then passes a cache entry holding it to
     * iconHandle with the component name; a non-null icon left in the entry afterwards replaces
     * the item's bitmap.
     */
    private static void generalShortcutIcon(Context context, ShortcutInfo shortcutInfo, IconCache iconCache, int i){
        Drawable imageDrawable = iconCache.getFullResIcon(context.getResources(), i);
        IconCache$CacheEntry cacheEntry = new IconCache$CacheEntry();
        cacheEntry.title = shortcutInfo.title;
        shortcutInfo.iconBitmap = Utilities.createIconBitmap(imageDrawable, context);
        cacheEntry.icon = shortcutInfo.iconBitmap;
        iconCache.iconHandle(cacheEntry, shortcutInfo.componentName);
        if (cacheEntry.icon != null) {
            shortcutInfo.iconBitmap = cacheEntry.icon;
        }
    }
}
