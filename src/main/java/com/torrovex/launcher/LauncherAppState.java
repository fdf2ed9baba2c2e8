package com.torrovex.launcher;

import android.content.Context;

import com.torrovex.launcher.graphics.LauncherPreviewRenderer.PreviewContext;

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
        // A preview loads no model; one would keep listening to package changes after the preview ends.
        mModel = context instanceof PreviewContext ? null : new LauncherModel(context);
    }

    /**
     * A preview context keeps its own state, so a preview never replaces or reuses the
     * process-wide instance.
     */
    public static synchronized LauncherAppState getInstance(Context context) {
        // A preview gets its own, so its icon cache's preview mode leaves the home screen's as it was.
        if (context instanceof PreviewContext) {
            PreviewContext preview = (PreviewContext) context;
            if (preview.mAppState == null) {
                preview.mAppState = new LauncherAppState(preview);
            }
            return preview.mAppState;
        }
        // Keyed on the application context, so the process-wide state never holds on to an
        // activity that is passed in.
        Context app = context.getApplicationContext();
        // Identity comparison: a state made for a different application context is replaced, so
        // the model and profile always belong to the caller's application.
        if (sInstance == null || sInstance.mContext != app) {
            sInstance = new LauncherAppState(app);
        }
        return sInstance;
    }

    /**
     * Null when this state belongs to a preview context.
     */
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
