package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * The autotest tools' activity tracker: keeps the resumed activity (activityRef, null while none
 * is resumed) and the last one in the foreground (foregroundActivityRef) in the settings manager
 * that AutotestHooks hands to the crash reporter and the ANR watchdog. A resumed activity also
 * completes a memory overlay switch that waited for the overlay permission.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final SettingsManager manager;

    private ActivityTracker(SettingsManager manager) {
        this.manager = manager;
    }

    public static void install(Application application) {
        SettingsManager manager = SettingsManager.getInstance(application);
        // Published before the callbacks are registered, so the hooks see the manager from the
        // first callback on.
        AutotestHooks.settingsManager = manager;
        application.registerActivityLifecycleCallbacks(new ActivityTracker(manager));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Weak references, so tracking never keeps a finished activity in memory.
        WeakReference<Activity> ref = new WeakReference<>(activity);
        manager.activityRef = ref;
        // Both fields share one reference. Only activityRef is cleared on pause, so
        // foregroundActivityRef keeps the last resumed activity.
        manager.foregroundActivityRef = ref;
        OverlayPermission.onReturn(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        WeakReference<?> ref = (WeakReference<?>) manager.activityRef;
        // Cleared only when the paused activity is the tracked one, so a newer resume that already
        // replaced it is kept.
        if (ref != null && ref.get() == activity) {
            manager.activityRef = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
