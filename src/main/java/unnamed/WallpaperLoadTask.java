/*
 * Decodes the file at the first path and sets it as the system wallpaper in the background, then
 * dismisses the activity's apply dialog on the main thread whether or not that worked.
 */
package unnamed;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import com.welrovan.theme.store.ThemeDownloadActivity;

import java.lang.ref.WeakReference;

/** Sets an applied theme's wallpaper file as the system wallpaper, then closes the apply dialog. */
public class WallpaperLoadTask extends AsyncTask<String, Void, Boolean> {
    /**
     * Held weakly so the running task does not keep the activity alive; it must be set before
     * execute, since both steps call get on it.
     */
    public WeakReference<ThemeDownloadActivity> activityRef;

    @Override
    protected Boolean doInBackground(String... paths) {
        ThemeDownloadActivity activity = activityRef.get();
        Bitmap bitmap = BitmapFactory.decodeFile(paths[0]);
        // A cleared activity or an undecodable file gives false without touching the wallpaper.
        if (activity == null || bitmap == null) {
            return Boolean.FALSE;
        }
        try {
            WallpaperManager.getInstance(activity.getApplicationContext()).setBitmap(bitmap);
            return Boolean.TRUE;
        } catch (Exception e) {
            Log.e("WallpaperLoadTask", "Cannot set the theme wallpaper", e);
            return Boolean.FALSE;
        }
    }

    @Override
    protected void onPostExecute(Boolean done) {
        ThemeDownloadActivity activity = activityRef.get();
        if (activity != null && !activity.isFinishing()) {
            activity.dismissApplyDialog();
        }
    }
}
