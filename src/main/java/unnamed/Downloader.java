/*
 * Queues one file with the system DownloadManager and gives back the id the manager assigned,
 * which identifies that download in later queries.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

/** Downloads a file with the system download manager into the app's external files folder. */
public final class Downloader {
    private Downloader() {
    }

    public static long download(Context context, String name, Uri uri, String folder) {
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle(name);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The path is relative to the app's external Downloads directory; for example folder
        // "themes" and name "a.zip" store the file as themes/a.zip there.
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, folder + "/" + name);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        return manager.enqueue(request);
    }
}
