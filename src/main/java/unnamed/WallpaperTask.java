package unnamed;

import android.app.WallpaperManager;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.welrovan.theme.store.WallpaperCropperActivity;

import java.io.InputStream;

/**
 * Sets the cropper screen's image as wallpaper off the main thread; which is a WallpaperManager
 * flag set: 1 home screen, 2 lock screen, 3 both. The screen closes once it is set.
 */
public class WallpaperTask extends AsyncTask<Void, Void, Boolean> {
    public final Context context;
    public final WallpaperCropperActivity activity;
    public final int which;

    public WallpaperTask(Context context, WallpaperCropperActivity activity, int which) {
        // The application context is kept for the work and the toast, so neither depends on the
        // activity.
        this.context = context.getApplicationContext();
        this.activity = activity;
        this.which = which;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        // With no image there is nothing to set, so this ends in the failure toast.
        if (activity.imageUri == null) {
            return Boolean.FALSE;
        }
        // try-with-resources closes the stream even when setting the wallpaper fails.
        try (InputStream in = context.getContentResolver().openInputStream(activity.imageUri)) {
            // true allows the wallpaper to be backed up; which is the flag set chosen in the list.
            WallpaperManager.getInstance(context).setStream(in, null, true, which);
            return Boolean.TRUE;
        } catch (Exception e) {
            Log.e("WallpaperTask", "Cannot set the wallpaper", e);
            return Boolean.FALSE;
        }
    }

    @Override
    protected void onPostExecute(Boolean done) {
        // This unboxes the result; doInBackground never returns null, so it cannot throw.
        if (done) {
            // Only success closes the screen; after a failure it stays open behind the toast.
            activity.finish();
        } else {
            Toast.makeText(context, android.R.string.unknownName, Toast.LENGTH_SHORT).show();
        }
    }
}
