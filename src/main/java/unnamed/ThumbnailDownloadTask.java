/*
 * Copies the bytes at url into dir/name on a background thread. It returns TRUE on success. On any
 * exception it logs the error, deletes the partly written file and returns FALSE. The class
 * defines no onPostExecute, so the result is not used here.
 */
package unnamed;

import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/** Saves a video wallpaper's thumbnail image from its address into the given folder under the given name. */
public class ThumbnailDownloadTask extends AsyncTask<Void, Void, Boolean> {
    public final String url;
    public final String dir;
    public final String name;

    public ThumbnailDownloadTask(String url, String dir, String name) {
        this.url = url;
        this.dir = dir;
        this.name = name;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        File file = new File(dir, name);
        file.getParentFile().mkdirs();
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream. A return of 0 also ends this loop.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return Boolean.TRUE;
        } catch (Exception e) {
            Log.e("ThumbnailDownloadTask", "Thumbnail download failed: " + url, e);
            file.delete();
            return Boolean.FALSE;
        }
    }
}
