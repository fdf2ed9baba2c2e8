/*
 * In mode 0, finds each notification listener service declared by the launcher's own package and
 * asks the system to rebind it; other modes do nothing.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.service.notification.NotificationListenerService;

import com.torrovex.launcher.Launcher;

/** Background work for the launcher; mode 0 asks the system to bind the app's notification listeners again. */
public class LauncherTask implements Runnable {
    public final int mode;
    final Launcher launcher;

    public LauncherTask(int mode, Launcher launcher) {
        this.mode = mode;
        this.launcher = launcher;
    }

    @Override
    public void run() {
        if (mode == 0) {
            // Limiting the intent to the app's own package keeps the query to its own listeners.
            Intent intent = new Intent(NotificationListenerService.SERVICE_INTERFACE).setPackage(launcher.getPackageName());
            for (ResolveInfo info : launcher.getPackageManager().queryIntentServices(intent, 0)) {
                // requestRebind takes a ComponentName, so each one is built from the service's
                // package and class name.
                NotificationListenerService.requestRebind(new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name));
            }
        }
    }
}
