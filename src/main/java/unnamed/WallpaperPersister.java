package unnamed;

import android.app.WallpaperManager;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.torrovex.launcher.util.ServerHosts;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Sets wallpapers through the system wallpaper manager. */
public class WallpaperPersister {
    /**
     * One thread shared by all instances, so downloads run one at a time in submission order.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public final Context context;
    /**
     * The callback is posted here, so it always runs on the main thread, on success and on
     * failure.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public WallpaperPersister(Context context) {
        this.context = context;
    }

    /**
     * Downloads the wallpaper at uri and sets it for the destination (1 home screen, 2 lock
     * screen) off the main thread; the callback is told on the main thread.
     */
    public void setNetworkWallpaper(Uri uri, int destination, SaveCallback callback) {
        EXECUTOR.execute(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(ServerHosts.resolve(uri.toString())).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    // Any destination other than 2 sets the home screen.
                    int which = destination == 2 ? WallpaperManager.FLAG_LOCK : WallpaperManager.FLAG_SYSTEM;
                    // Streams straight from the connection; true allows the wallpaper to be backed
                    // up.
                    WallpaperManager.getInstance(context).setStream(in, null, true, which);
                }
                mainHandler.post(callback::onSuccess);
            } catch (Exception e) {
                // Every failure ends up in onError, including a malformed URL or an HTTP error
                // status.
                mainHandler.post(() -> callback.onError(e));
            } finally {
                // Disconnecting in finally releases the connection after success and failure
                // alike.
                if (connection != null) {
                    connection.disconnect();
                }
            }
        });
    }
}
