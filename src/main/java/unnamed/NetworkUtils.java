/*
 * Holds two unrelated helpers: one tells whether the active network offers internet, and one sets
 * a bundled drawable as the device wallpaper and flags AppUtils when that works.
 */
package unnamed;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.util.Log;

/** Network state, and setting a bundled drawable as the wallpaper. */
public final class NetworkUtils {
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no connectivity service, no network is reported.
        if (manager == null) {
            return false;
        }
        // With no active network, getActiveNetwork gives null, the capabilities are null too, and
        // the result is false.
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Sets the drawable resId as the wallpaper; 0 means the theme has none and nothing is set. */
    public static void applyWallpaper(int resId, Context context, Resources resources) {
        if (resId == 0 || context == null) {
            return;
        }
        try {
            Bitmap bitmap = BitmapFactory.decodeResource(resources, resId);
            // decodeResource gives null when the resource is not a decodable image; nothing is set
            // then and the flag keeps its old value.
            if (bitmap != null) {
                WallpaperManager.getInstance(context).setBitmap(bitmap);
                AppUtils.sWallpaperApplied = true;
            }
        } catch (Exception e) {
            Log.e("NetworkUtils", "cannot set wallpaper " + resId, e);
        }
    }
}
