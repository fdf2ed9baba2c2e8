/*
 * Gathers a reader's whole text into one string, and wraps the LauncherApps service so that a
 * user's launchable activities come back as AppEntry objects.
 */
package unnamed;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Reading text, and the launcher-apps service of a context. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static String readText(BufferedReader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[8192];
        // Reads 8192-char chunks until read returns -1. An empty reader gives an empty string, and
        // the reader stays open for the caller to close.
        for (int n; (n = reader.read(buffer)) >= 0; ) {
            text.append(buffer, 0, n);
        }
        return text.toString();
    }

    public static AppList launcherApps(Context context) {
        return new AppList(context.getSystemService(LauncherApps.class));
    }

    /** The launchable activities of a user's apps. */
    public static final class AppList {
        private final LauncherApps launcherApps;

        AppList(LauncherApps launcherApps) {
            this.launcherApps = launcherApps;
        }

        public List<AppEntry> getActivityList(Users users) {
            List<AppEntry> entries = new ArrayList<>();
            // A null package name asks for the launchable activities of every package in the
            // user's profile. One AppEntry is added per activity, in the order returned.
            for (LauncherActivityInfo info : launcherApps.getActivityList(null, users.user)) {
                entries.add(new AppEntry(info));
            }
            return entries;
        }
    }
}
