package com.torrovex.launcher;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.LauncherApps;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.UserHandle;

import java.lang.ref.WeakReference;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import unnamed.DispatchRunnable2;

/** The launcher's data: the apps of the drawer and the favorites, loaded on the worker thread and bound to the launcher. */
public class LauncherModel {
    /**
     * One worker thread for the process: loads, icon updates and database writes all run on it, in
     * posting order.
     */
    public static final HandlerThread sWorkerThread = new HandlerThread("launcher-loader");
    static {
        sWorkerThread.start();
    }
    static final Handler sWorker = new Handler(sWorkerThread.getLooper());
    /** The favorites as last loaded. */
    public static final BgDataModel sBgDataModel = new BgDataModel();

    public final AllAppsList mBgAllAppsList = new AllAppsList();
    final Context mContext;
    /** Posts the binds to the launcher; the launcher drops what is still queued with clearPendingBinds. */
    final Handler mUiHandler = new Handler(Looper.getMainLooper());
    /**
     * Held weakly, so the process-wide model does not keep a launcher activity alive.
     */
    WeakReference<LauncherModel$Callbacks> mCallbacks;

    public LauncherModel(Context context) {
        mContext = context;
        // Package events arrive on the main thread, and each one ends in a full reload.
        context.getSystemService(LauncherApps.class).registerCallback(new PackageCallback(), mUiHandler);
    }

    /** Orders apps by their label, as the user's language sorts them. */
    public static Comparator<AppInfo> getAppNameComparator() {
        final Collator collator = Collator.getInstance();
        // String.valueOf turns a null title into "null", so an untitled app sorts under that word
        // instead of throwing.
        return (a, b) -> collator.compare(String.valueOf(a.title), String.valueOf(b.title));
    }

    /** Loads the apps and favorites on the worker thread, then binds them to the callbacks. */
    public void startLoader(LauncherModel$Callbacks callbacks) {
        // Every call posts a new full load; calls in quick succession each load and bind again.
        mCallbacks = new WeakReference<>(callbacks);
        sWorker.post(new LauncherModel$LoaderTask(this, callbacks));
    }

    /** Writes items to the favorites database. */
    public ModelWriter getWriter(boolean hasVerticalHotseat) {
        return new ModelWriter(mContext);
    }

    /** Writes the values to the favorites row of the id, on the worker thread. */
    public static void updateItemInDatabaseHelper(Context context, ContentValues values, long id) {
        // The application context is captured, so the posted write holds no activity.
        Context app = context.getApplicationContext();
        // The updated row count is not checked; an id with no row changes nothing.
        sWorker.post(() -> app.getContentResolver().update(LauncherSettings.Favorites.getContentUri(id), values, null, null));
    }

    /** Loads and binds again when apps are installed, removed or changed. */
    class PackageCallback extends LauncherApps.Callback {
        void reload() {
            // Nothing reloads before a launcher has called startLoader, or once its callbacks have
            // been collected.
            LauncherModel$Callbacks callbacks = mCallbacks == null ? null : mCallbacks.get();
            if (callbacks != null) {
                startLoader(callbacks);
            }
        }

        /** Draws the package's icons again into the icon cache, or drops them when it is removed, then reloads. */
        void updateIcons(String packageName, UserHandle user, boolean removed) {
            // The icon work is posted before reload posts the loader to the same worker, so the
            // reload reads the updated icons.
            IconCache iconCache = LauncherAppState.getInstance(mContext).getIconCache();
            sWorker.post(() -> {
                if (removed) {
                    iconCache.removeIconsForPkg(packageName, user);
                } else {
                    iconCache.updateIconsForPkg(packageName, user);
                }
            });
            reload();
        }

        /** A removed package also leaves the launch counts (favorite.db), and the drawer's recent row is told. */
        @Override
        public void onPackageRemoved(String packageName, UserHandle user) {
            if (mCallbacks != null && mCallbacks.get() instanceof Launcher) {
                // Only a Launcher callback has the launch-count store; for any other callback this
                // step is skipped.
                sWorker.post(new DispatchRunnable2(7, ((Launcher) mCallbacks.get()).mFavoriteStore, new ArrayList<>(Arrays.asList(packageName))));
            }
            updateIcons(packageName, user, true);
        }

        @Override
        public void onPackageAdded(String packageName, UserHandle user) {
            updateIcons(packageName, user, false);
        }

        @Override
        public void onPackageChanged(String packageName, UserHandle user) {
            updateIcons(packageName, user, false);
        }

        @Override
        public void onPackagesAvailable(String[] packageNames, UserHandle user, boolean replacing) {
            // Available and unavailable packages only reload; their icons are not drawn again.
            reload();
        }

        @Override
        public void onPackagesUnavailable(String[] packageNames, UserHandle user, boolean replacing) {
            reload();
        }
    }
}
