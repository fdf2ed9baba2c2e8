package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.nio.charset.StandardCharsets;

import kotlin.io.FilesKt;

/** Opens web addresses in the browser, and keeps the search screen's small text caches. */
public final class BrowserUtils {

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a context that is not an activity needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Failures are ignored silently, including the case where no app handles the address.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /** The cache file of that name in the app's cache folder, or null when there is no cache folder. */
    public static File cacheFile(Context context, String name) {
        File dir = context.getCacheDir();
        return dir != null ? new File(dir, name) : null;
    }

    /** The file's text, or null when it is missing or unreadable. */
    public static String readFile(File file) {
        try {
            // The text is read as UTF-8, and any read failure gives null, as a missing file does.
            return file.exists() ? FilesKt.readText(file, StandardCharsets.UTF_8) : null;
        } catch (Exception e) {
            return null;
        }
    }

    public static void writeFile(File file, String text) {
        // A null file (no cache folder) or null text writes nothing, and write failures are
        // ignored.
        if (file == null || text == null) {
            return;
        }
        try {
            FilesKt.writeText(file, text, StandardCharsets.UTF_8);
        } catch (Exception e) {
        }
    }
}
