/*
 * Runs one full load and hands the results to the main thread through the model's UI handler. It
 * first asks the favorites provider to load its defaults, then lists every launchable activity and
 * reads the favorites rows into the shared background data model. loadAllApps must run before
 * loadWorkspace, because loadWorkspace looks up each application row's component among those apps.
 * The all-apps list and the data model are shared with other threads and are written only under
 * their own locks. The posted bind task uses only lists built before posting.
 */
package com.torrovex.launcher;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;

import com.torrovex.launcher.LauncherSettings.Favorites;
import com.torrovex.launcher.compat.LauncherActivityInfoCompat;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/** Loads the apps that the launcher-apps service lists and the favorites, then binds both on the main thread. */
public class LauncherModel$LoaderTask implements Runnable {
    /**
     * The model whose context, all-apps list and UI handler the load uses.
     */
    final LauncherModel mModel;
    /**
     * Receives the bind calls, and only inside the task posted to the UI handler.
     */
    final LauncherModel$Callbacks mCallbacks;
    public boolean mLoadAndBindStepFinished;

    LauncherModel$LoaderTask(LauncherModel model, LauncherModel$Callbacks callbacks) {
        mModel = model;
        mCallbacks = callbacks;
    }

    @Override
    public void run() {
        Context context = mModel.mContext;
        // Called before loadWorkspace queries the favorites table, so that query sees whatever
        // this call writes.
        LauncherSettings.Settings.call(context.getContentResolver(), LauncherSettings.Settings.METHOD_LOAD_DEFAULT_FAVORITES);
        // Apps come first because loadWorkspace drops application rows whose component is not
        // among them.
        ArrayList<AppInfo> apps = loadAllApps(context);
        ArrayList<ItemInfo> items = loadWorkspace(context, apps);
        // Runs after loadWorkspace, so whatever it does to the list cannot change which
        // application rows the workspace keeps.
        Launcher.hideAndPfolderAppIfNeeds(context, apps);
        // Only widget providers of this launcher's own package for the current user are offered,
        // copied into an Object list for bindAllWidgets.
        ArrayList<Object> widgets = new ArrayList<>(AppWidgetManager.getInstance(context).getInstalledProvidersForPackage(context.getPackageName(), Process.myUserHandle()));
        // Draws the icons of new and changed apps into the icon database, one app per worker message.
        LauncherAppState.getInstance(context).getIconCache().updateDbIcons(new HashSet<>());
        // The shared list is replaced whole under its lock, so a reader holding the same lock
        // never sees old and new entries mixed.
        synchronized (mModel.mBgAllAppsList) {
            mModel.mBgAllAppsList.data.clear();
            mModel.mBgAllAppsList.data.addAll(apps);
        }
        // Binding always goes in this order: start, workspace items over their full range, all
        // apps, widgets, then finishBindingItems.
        mModel.mUiHandler.post(() -> {
            mCallbacks.startBinding();
            mCallbacks.bindItems(items, 0, items.size(), false);
            // The callbacks get their own copy of the list, so changes they make don't reach
            // mBgAllAppsList's entries list or this one.
            mCallbacks.bindAllApplications(new ArrayList<>(apps));
            mCallbacks.bindAllWidgets(widgets);
            mCallbacks.finishBindingItems();
            new Launcher$AssortedTask(7, this).run();
        });
    }

    /** Every launchable activity of every profile, with its label and icon from the icon cache. */
    static ArrayList<AppInfo> loadAllApps(Context context) {
        LauncherApps launcherApps = context.getSystemService(LauncherApps.class);
        IconCache iconCache = LauncherAppState.getInstance(context).getIconCache();
        ArrayList<AppInfo> apps = new ArrayList<>();
        // Each profile is listed separately, so an app in a second profile appears once per
        // profile, each entry carrying its own user.
        for (UserHandle user : context.getSystemService(UserManager.class).getUserProfiles()) {
            // A null package asks for the activities of every package.
            for (LauncherActivityInfo info : launcherApps.getActivityList(null, user)) {
                AppInfo app = new AppInfo();
                ComponentName cn = info.getComponentName();
                app.componentName = cn;
                app.user = user;
                app.intent = AppInfo.makeLaunchIntent(cn);
                // The icon cache fills in the title and iconBitmap that loadWorkspace later reuses
                // for application rows.
                iconCache.getTitleAndIcon(app, new LauncherActivityInfoCompat(info), false);
                apps.add(app);
            }
        }
        return apps;
    }

    /** The favorites rows: the desktop and dock items to bind; folder contents and widgets go to the data model. */
    static ArrayList<ItemInfo> loadWorkspace(Context context, ArrayList<AppInfo> apps) {
        // Indexing by component gives each row one lookup; when two profiles share a component,
        // the later profile's entry wins.
        HashMap<ComponentName, AppInfo> appsByComponent = new HashMap<>();
        for (AppInfo app : apps) {
            appsByComponent.put(app.componentName, app);
        }
        BgDataModel data = LauncherModel.sBgDataModel;
        ArrayList<ItemInfo> items = new ArrayList<>();
        HashMap<Long, FolderInfo> folders = new HashMap<>();
        ArrayList<ShortcutInfo> inFolders = new ArrayList<>();
        // The model is cleared and rebuilt under its lock, so a reader holding the lock never sees
        // old and new rows mixed.
        synchronized (data) {
            data.clear();
            // Try-with-resources closes the cursor even when a row throws; a null cursor simply
            // ends the loop.
            try (Cursor c = context.getContentResolver().query(Favorites.CONTENT_URI, null, null, null, null)) {
                while (c != null && c.moveToNext()) {
                    int itemType = c.getInt(c.getColumnIndexOrThrow(Favorites.ITEM_TYPE));
                    ItemInfo item;
                    if (itemType == Favorites.ITEM_TYPE_APPLICATION || itemType == Favorites.ITEM_TYPE_SHORTCUT) {
                        ShortcutInfo info = new ShortcutInfo();
                        try {
                            // A row whose intent cannot be parsed is skipped, and no item is made
                            // for it.
                            info.intent = Intent.parseUri(c.getString(c.getColumnIndexOrThrow(Favorites.INTENT)), 0);
                        } catch (URISyntaxException | NullPointerException e) {
                            continue;
                        }
                        // An application row survives only when its component was loaded; a
                        // shortcut row is kept without one, but then gets no fallback title or
                        // icon.
                        AppInfo app = info.intent.getComponent() == null ? null : appsByComponent.get(info.intent.getComponent());
                        if (app == null && itemType == Favorites.ITEM_TYPE_APPLICATION) {
                            continue;
                        }
                        // An edited icon turns the row into a shortcut and keeps its old type in appWidgetId.
                        info.mDefaultItemType = c.getInt(c.getColumnIndexOrThrow(Favorites.APPWIDGET_ID));
                        info.title = c.getString(c.getColumnIndexOrThrow(Favorites.TITLE));
                        byte[] icon = c.getBlob(c.getColumnIndexOrThrow(Favorites.ICON));
                        // Only non-application rows use their stored icon; an application row
                        // always takes the app's current icon. Example: a shortcut with no stored
                        // icon falls back to its app's icon, or null when the component is
                        // unknown.
                        info.iconBitmap = icon != null && itemType != Favorites.ITEM_TYPE_APPLICATION ? BitmapFactory.decodeByteArray(icon, 0, icon.length)
                                : app != null ? app.iconBitmap : null;
                        // A stored title wins; the app's title only fills a null one.
                        if (info.title == null && app != null) {
                            info.title = app.title;
                        }
                        item = info;
                    } else if (itemType == Favorites.ITEM_TYPE_FOLDER) {
                        item = new FolderInfo();
                        item.title = c.getString(c.getColumnIndexOrThrow(Favorites.TITLE));
                    } else if (itemType == Favorites.ITEM_TYPE_APPWIDGET) {
                        LauncherAppWidgetInfo widget = new LauncherAppWidgetInfo();
                        widget.appWidgetId = c.getInt(c.getColumnIndexOrThrow(Favorites.APPWIDGET_ID));
                        String provider = c.getString(c.getColumnIndexOrThrow(Favorites.APPWIDGET_PROVIDER));
                        // A missing provider leaves providerName null instead of dropping the row.
                        widget.providerName = provider == null ? null : ComponentName.unflattenFromString(provider);
                        item = widget;
                    } else {
                        // Rows of any other item type are dropped.
                        continue;
                    }
                    item.id = c.getLong(c.getColumnIndexOrThrow(Favorites._ID));
                    item.itemType = itemType;
                    item.container = c.getLong(c.getColumnIndexOrThrow(Favorites.CONTAINER));
                    item.screenId = c.getLong(c.getColumnIndexOrThrow(Favorites.SCREEN));
                    item.cellX = c.getInt(c.getColumnIndexOrThrow(Favorites.CELLX));
                    item.cellY = c.getInt(c.getColumnIndexOrThrow(Favorites.CELLY));
                    item.spanX = c.getInt(c.getColumnIndexOrThrow(Favorites.SPANX));
                    item.spanY = c.getInt(c.getColumnIndexOrThrow(Favorites.SPANY));
                    // Widgets go only to the data model. A non-negative container is the id of the
                    // folder holding the item. Everything else is a top-level item to bind, and
                    // folders are also indexed by id.
                    if (item instanceof LauncherAppWidgetInfo) {
                        data.appWidgets.add((LauncherAppWidgetInfo) item);
                    } else if (item.container >= 0) {
                        inFolders.add((ShortcutInfo) item);
                    } else {
                        if (item instanceof FolderInfo) {
                            folders.put(item.id, (FolderInfo) item);
                            data.folders.add((FolderInfo) item);
                        }
                        items.add(item);
                    }
                }
            }
            // Contents are attached only after every row is read, since a folder's row may come
            // after its items; items whose folder id is not found are dropped.
            for (ShortcutInfo info : inFolders) {
                FolderInfo folder = folders.get(info.container);
                if (folder != null) {
                    folder.contents.add(info);
                }
            }
            // The model keeps the same top-level items that run binds.
            data.workspaceItems.addAll(items);
        }
        return items;
    }
}
