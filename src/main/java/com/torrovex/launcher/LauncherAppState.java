package com.torrovex.launcher;

import android.content.Context;

/** The launcher's process-wide state: its model and device profile. */
public class LauncherAppState {
    private static LauncherAppState sInstance;

    private final Context mContext;
    private final LauncherModel mModel;
    private final InvariantDeviceProfile mInvariantDeviceProfile = new InvariantDeviceProfile();

    private LauncherAppState(Context context) {
        mContext = context;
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

    public InvariantDeviceProfile getInvariantDeviceProfile() {
        return mInvariantDeviceProfile;
    }
}
