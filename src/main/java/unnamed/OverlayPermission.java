package unnamed;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

/**
 * The memory overlay's setting and the draw-over-other-apps permission it needs. pendingAction
 * runs once the user comes back from the settings screen with the permission granted.
 */
public final class OverlayPermission {
    public static OverlayGrantedAction pendingAction;

    private OverlayPermission() {
    }

    public static boolean isGranted(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * Back from the settings screen (any activity resumes): once the permission is granted, the
     * overlay goes on and the kept action runs.
     */
    public static void onReturn(Activity activity) {
        // Read once into a local, so the check and the call use the same action.
        OverlayGrantedAction action = pendingAction;
        if (action != null && isGranted(activity)) {
            // Cleared before anything runs, so a later resume cannot run the action a second time,
            // even if it throws.
            pendingAction = null;
            setEnabled(activity, true);
            action.invoke(activity);
        }
    }

    /** Stores the setting and starts or stops the memory readout. */
    public static void setEnabled(Context context, boolean enabled) {
        context.getApplicationContext().getSharedPreferences("autotest_memory_overlay", 0).edit()
                .putBoolean("enabled", enabled).apply();
        boolean wasEnabled = MemoryOverlay.enabled;
        MemoryOverlay.enabled = enabled;
        // Only a change from off to on shows the overlay and posts a monitor task, so repeated
        // enables do not start a second task.
        if (enabled && !wasEnabled) {
            MemoryOverlay.show(context);
            MemoryOverlay.handler.post(new MemoryMonitorTask(1));
        } else if (!enabled) {
            MemoryOverlay.hide(context);
        }
    }
}
