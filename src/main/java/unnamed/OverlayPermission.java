package unnamed;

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

    /** Stores the setting and starts or stops the memory readout. */
    public static void setEnabled(Context context, boolean enabled) {
        context.getApplicationContext().getSharedPreferences("autotest_memory_overlay", 0).edit()
                .putBoolean("enabled", enabled).apply();
        boolean wasEnabled = MemoryOverlay.enabled;
        MemoryOverlay.enabled = enabled;
        if (enabled && !wasEnabled) {
            MemoryOverlay.show(context);
            MemoryOverlay.handler.post(new MemoryMonitorTask(1));
        } else if (!enabled) {
            MemoryOverlay.hide(context);
        }
    }
}
