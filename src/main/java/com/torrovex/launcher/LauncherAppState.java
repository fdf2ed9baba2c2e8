package com.torrovex.launcher;

import android.content.Context;

/** The launcher's process-wide state: its model and device profile. */
public class LauncherAppState {
    private static LauncherAppState sInstance;

    private final Context mContext;
    private final LauncherModel mModel;
    private final InvariantDeviceProfile mInvariantDeviceProfile;
    private IconCache mIconCache;

    private LauncherAppState(Context context) {
        mContext = context;
        mInvariantDeviceProfile = new InvariantDeviceProfile(context);
        mModel = new LauncherModel(context);
    }

    public static synchronized LauncherAppState getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (sInstance == null || sInstance.mContext != app) {
            sInstance = new LauncherAppState(app);
        }
        return sInstance;
    }

    public LauncherModel getModel() {
        return mModel;
    }

    public Context getContext() {
        return mContext;
    }

    /** The icon cache, made on first use. */
    public synchronized IconCache getIconCache() {
        if (mIconCache == null) {
            mIconCache = new IconCache(mContext, mInvariantDeviceProfile);
        }
        return mIconCache;
    }

    public InvariantDeviceProfile getInvariantDeviceProfile() {
        return mInvariantDeviceProfile;
    }
}
