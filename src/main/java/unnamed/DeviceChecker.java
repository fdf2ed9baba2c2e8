package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;

import com.torrovex.launcher.util.Themes;

import java.lang.reflect.Method;

/** Xiaomi MIUI checks: whether the system is MIUI and whether its pop-up window permission is granted. */
public final class DeviceChecker {
    /** MIUI's app-op for showing pop-up windows while running in the background. */
    private static final int OP_POPUP_WINDOW = 10021;

    /**
     * Evaluated once, at class load; a version of -1 means the system is not MIUI.
     */
    public static final boolean isMiui = Themes.getMiuiVersion() != -1;

    /** True when MIUI allows this app to show pop-up windows; any failure of the check means no. */
    public static boolean hasPopupPermission(Context context) {
        try {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            // The checkOpNoThrow overload that takes an int op is hidden API, so it is reached by
            // reflection.
            Method checkOp = AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class);
            // Outside an incoming binder call, this returns the app's own uid.
            int mode = (Integer) checkOp.invoke(manager, OP_POPUP_WINDOW, Binder.getCallingUid(), context.getPackageName());
            return mode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            // Any failure, including blocked reflection, counts as not granted.
            return false;
        }
    }
}
