package unnamed;

import android.util.Log;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.example.search.SearchActivity;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The launcher's debug log (an event and its values, and the icon pack load steps), and a small
 * callback of several screens (kind tells which; target is the screen): it receives the loaded
 * icon pack options, passes window insets on unchanged, and (kind 15) receives the search screen's
 * hot sites, which are cached in TopSites.txt and shown.
 */
public class IconOptionsCallback implements OnApplyWindowInsetsListener, ResponseListener {
    private static final String TAG = "Launcher";
    private static final String ICON_TAG = "IconPackManager";
    /** The icon pack whose options are loading. */
    public static String iconPack;

    public final int kind;
    public final Object target;
    /** The icon pack options last delivered. */
    public ArrayList loadedOptions;

    public IconOptionsCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public static void log(Object... args) {
        // Logs with a new Throwable so that the caller's stack trace is printed.
        Log.w(TAG, Arrays.toString(args), new Throwable());
    }

    public static void setIconPack(String name) {
        iconPack = name;
    }

    public static void reportError() {
        // Also attaches a stack trace of the caller.
        Log.e(TAG, "error", new Throwable());
    }

    public static void trace() {
        Log.v(ICON_TAG, "trace");
    }

    public static void logStart() {
        Log.d(ICON_TAG, "start");
    }

    public static void logInfo() {
        Log.i(ICON_TAG, "info");
    }

    public static void logSuccess() {
        Log.d(ICON_TAG, "success");
    }

    public static void logWarning() {
        Log.w(ICON_TAG, "warning");
    }

    public static void logFailure() {
        Log.w(ICON_TAG, "failure");
    }

    public static void logFailureAt(int attempt) {
        Log.w(ICON_TAG, "failure at attempt " + attempt);
    }

    public static void logFileMissing(String file) {
        Log.w(ICON_TAG, "file missing: " + file);
    }

    public static void logParamsFailed() {
        Log.w(ICON_TAG, "params failed");
    }

    public static void warnEmpty() {
        Log.w(ICON_TAG, "empty");
    }

    public static void warnEmptyAt(int attempt) {
        Log.w(ICON_TAG, "empty at attempt " + attempt);
    }

    /** The icon pack options are loaded (on the main thread). */
    public void onOptionsLoaded(ArrayList options) {
        this.loadedOptions = options;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Defers to the view's own inset handling; no kind changes this.
        return ViewCompat.onApplyWindowInsets(view, insets);
    }

    @Override
    public void onResponse(String body) {
        // Responses for other kinds are dropped.
        if (kind != 15) {
            return;
        }
        SearchActivity activity = (SearchActivity) target;
        // The cache is written before parsing, so it holds the raw body even if parsing throws.
        BrowserUtils.writeFile(BrowserUtils.cacheFile(activity, "TopSites.txt"), body);
        // mHotSite is replaced, not updated; the click listener checks positions against the new
        // size.
        activity.mHotSite = ColorResources.parseSites(body);
        // Views are refreshed through runOnUiThread, which runs at once when already on the main
        // thread.
        activity.runOnUiThread(new ActivityTask(activity, 1));
    }

    @Override
    public void onFailure(Exception e) {
        // Failures are only logged; the cached and shown sites stay as they were.
        Log.w(TAG, "request failed", e);
    }
}
