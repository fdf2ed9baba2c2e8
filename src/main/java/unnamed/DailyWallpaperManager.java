/*
 * Picks a wallpaper and sets it on the device, taking it either from a stored list of local photo
 * paths or from a downloaded JSON config of image URLs. Settings live in one private
 * SharedPreferences file, which also holds the gallery list as a JSON array string and the last
 * good config. scheduleWork registers a unique 24-hour WorkManager job. applyRandomWallpaper
 * branches on getSourceType: it loads a photo, or fetches the config and then an image, and both
 * paths end in applyWallpaper. The network methods block on OkHttp's execute(), so they belong off
 * the main thread.
 */
package unnamed;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.torrovex.launcher.util.ServerHosts;
import com.welrovan.dailywallpaper.DailyWallpaperWorker;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DailyWallpaperManager {

    /**
     * Volatile so the unsynchronized first check in getInstance never sees a partly constructed
     * manager.
     */
    public static volatile DailyWallpaperManager INSTANCE = null;
    public final Context context;
    public final SharedPreferences prefs;
    public final OkHttpClient httpClient;
    public final ExecutorService executor;
    public final Handler mainHandler;

    /**
     * Every download in this class reuses this one client, so these timeouts bound both the config
     * and the image fetches.
     */
    public DailyWallpaperManager(Context context) {
        this.context = context;
        this.prefs = this.context.getSharedPreferences("daily_wallpaper_prefs", Context.MODE_PRIVATE);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(15L, TimeUnit.SECONDS);
        builder.readTimeout(20L, TimeUnit.SECONDS);
        builder.addInterceptor(ServerHosts.INTERCEPTOR);
        this.httpClient = builder.build();
        this.executor = Executors.newSingleThreadExecutor();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Double-checked locking: only callers that arrive before creation take the lock. The manager
     * keeps the application context, so the first caller's Activity or Service context is not held
     * for the life of the process.
     */
    public static DailyWallpaperManager getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (DailyWallpaperManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DailyWallpaperManager(context.getApplicationContext());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Returns the freshly downloaded config text, else the last cached copy, else an empty string
     * when nothing was ever cached. A non-2xx status, a null or empty body, or any thrown error
     * all fall through to the cache, and an empty body never overwrites it.
     */
    public final String fetchOnlineConfig() {
        try {
            String onlineConfigUrl = "https://wallpaper-config.example/theme_wallpaper/Wallpapers_cfg_foreign.txt";
            
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(onlineConfigUrl);
            Request request = requestBuilder.build();
            
            Call call = this.httpClient.newCall(request);
            // try-with-resources closes the response on every path, including the early return of
            // the body.
            try (Response response = call.execute()) {
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        String body = responseBody.string();
                        if (!TextUtils.isEmpty(body)) {
                            // Cache the fresh config
                            this.prefs.edit().putString("online_cfg_cache", body).apply();
                            return body;
                        }
                    }
                }
            } catch (Throwable t) {
               // Ignore and fall back to cache
            }
        } catch (Throwable t) {
            // Ignore and fall back to cache
        }

        // Fallback to cached config if fetch fails
        return this.prefs.getString("online_cfg_cache", "");
    }

    /**
     * Keeps only stored paths whose file still exists; dropped paths stay in preferences until the
     * list is saved again. Invalid JSON is logged and yields the entries read so far, which for
     * unparsable text is an empty list. Synchronized on the manager, whose monitor
     * removeGalleryPhoto already holds when it calls this.
     */
    public final synchronized ArrayList loadGalleryPhotos() {
        ArrayList result = new ArrayList();
        String stored = this.prefs.getString("gallery_photos", "[]");
        try {
            JSONArray array = new JSONArray(stored);
            for (int i = 0; i < array.length(); i++) {
                String path = array.getString(i);
                if (new File(path).exists()) {
                    result.add(path);
                }
            }
        } catch (Throwable th) {
            Log.e("DailyWallpaperManager", "Error parsing gallery photos", th);
        }
        return result;
    }

    /**
     * Replaces the whole stored list with the given paths in order. Each element is cast to
     * String, so any other type throws ClassCastException. apply() writes to disk asynchronously,
     * but later reads through prefs see the new list at once.
     */
    public final void saveGalleryPhotos(ArrayList photos) {
        JSONArray array = new JSONArray();
        Iterator it = photos.iterator();
        while (it.hasNext()) {
            array.put((String) it.next());
        }
        this.prefs.edit().putString("gallery_photos", array.toString()).apply();
    }

    /**
     * A recognised pref_change_wallpaper_form label wins; any other value, or none, falls back to
     * source_type, which defaults to online. For example, Form my photos yields gallery even when
     * source_type says online.
     */
    public final String getSourceType() {
        String string = this.prefs.getString("pref_change_wallpaper_form", null);
        if ("Form my photos".equals(string)) {
            return "gallery";
        }
        if ("Form online wallpaper".equals(string)) {
            return "online";
        }
        return this.prefs.getString("source_type", "online");
    }

    /**
     * True when either flag is set; both default to false.
     */
    public final boolean isDailyEnabled() {
        return this.prefs.getBoolean("daily_enabled", false) || this.prefs.getBoolean("pref_change_wallpaper_every", false);
    }

    public final void scheduleWork(boolean enabled) {
        try {
            WorkManager workManager = WorkManager.getInstance(this.context);
            if (!enabled) {
                workManager.cancelUniqueWork("daily_wallpaper_periodic_work");
                return;
            }
            
            // Only the online source needs a network; gallery photos are local files, so that job
            // may run offline.
            NetworkType networkType = "online".equals(getSourceType()) ? NetworkType.CONNECTED : NetworkType.NOT_REQUIRED;
            Constraints.Builder constraintsBuilder = new Constraints.Builder();
            constraintsBuilder.setRequiredNetworkType(networkType);
            constraintsBuilder.setRequiresCharging(false);
            constraintsBuilder.setRequiresBatteryNotLow(false);
            constraintsBuilder.setRequiresStorageNotLow(false);
            Constraints constraints = constraintsBuilder.build();
            
            // Runs once every 24 hours (86,400,000 ms); enqueueing under the same unique name
            // applies policy 1 (replace: cancel and enqueue again) to any existing work.
            PeriodicWorkRequest.Builder workRequestBuilder = new PeriodicWorkRequest.Builder(DailyWallpaperWorker.class, 86400000L, TimeUnit.MILLISECONDS);
            workRequestBuilder.setConstraints(constraints);
            PeriodicWorkRequest workRequest = workRequestBuilder.build();

            workManager.enqueueUniquePeriodicWork("daily_wallpaper_periodic_work", ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE, workRequest);
        } catch (Throwable th) {
            // Failures are logged and swallowed, so the caller gets no sign that scheduling did
            // not happen.
            Log.e("DailyWallpaperManager", "Failed to update WorkManager schedule", th);
        }
    }

    /**
     * Returns whether the system accepted the bitmap; a failure in the later preview update does
     * not change the result.
     */
    public final boolean applyWallpaper(Bitmap wallpaper) {
        Context context = this.context;
        try {
            WallpaperManager instance = WallpaperManager.getInstance(context);
            
            Resources resources = context.getResources();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            int width = displayMetrics.widthPixels;
            int height = displayMetrics.heightPixels;

            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager wm = (WindowManager) context.getSystemService("window");
            if (wm != null) {
                wm.getDefaultDisplay().getRealMetrics(metrics);
                // Height becomes the larger of the app-visible height and the real display height,
                // which includes system bars; e.g. 2220 visible and 2400 real gives 2400.
                height = Math.max(height, metrics.heightPixels);
            }

            // Requests a wallpaper area twice the screen width, e.g. 2160 px for a 1080 px
            // display, at the height found above.
            int scaleFactor = (int) (width * 2);
            instance.suggestDesiredDimensions(scaleFactor, height);

            // The four-argument overload exists from API 24; flags 3 combines the system (home)
            // and lock targets. Older releases set only the home wallpaper.
            if (Build.VERSION.SDK_INT >= 24) {
                instance.setBitmap(wallpaper, null, true, 3);
            } else {
                instance.setBitmap(wallpaper);
            }
        } catch (Throwable th) {
            Log.e("DailyWallpaperManager", "Failed to apply wallpaper", th);
            return false;
        }

        // Runs only after the wallpaper was set; its errors are ignored, so the method still
        // reports success.
        try {
            WallpaperPreview.get(context).update(wallpaper);
        } catch (Throwable ignored) {
        }

        return true;
    }

    /**
     * Drops the path from the saved list and deletes its file. The list comes from
     * loadGalleryPhotos, so saving it also prunes every other path whose file is gone.
     * ArrayList.remove(Object) drops only the first matching entry, so a path stored twice stays
     * listed once.
     */
    public final synchronized void removeGalleryPhoto(String path) {
        ArrayList galleryPhotos = loadGalleryPhotos();
        galleryPhotos.remove(path);
        try {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        } catch (Throwable unused) {
        }
        saveGalleryPhotos(galleryPhotos);
    }

    /**
     * Downloads the image at imageUrl and sets it as home and lock wallpaper; false on every
     * failure, with the reason logged.
     */
    public final boolean applyOnlineWallpaper(String imageUrl) {
        Bitmap downloaded;
        try {
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(imageUrl);
            Request request = requestBuilder.build();

            Call call = this.httpClient.newCall(request);
            try (Response response = call.execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    // The whole image is buffered in memory before decoding; decodeByteArray
                    // returns null for bytes it cannot decode, such as a text page served with a
                    // success status.
                    byte[] bytes = response.body().bytes();
                    downloaded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    if (downloaded == null) {
                        Log.e("DailyWallpaperManager", "Failed to decode downloaded bitmap");
                        return false;
                    }
                    return applyWallpaper(downloaded);
                } else {
                    Log.e("DailyWallpaperManager", "Failed to download wallpaper: " + response.code());
                    return false;
                }
            }
        } catch (Throwable th) {
            Log.e("DailyWallpaperManager", "Error downloading online wallpaper", th);
            return false;
        }
    }

    /**
     * Returns true only when a wallpaper was actually set. Gallery mode picks one stored photo
     * uniformly at random; any other source type is treated as online and picks a random entry
     * from the config's wallpapers array. Each failure is logged and returns false without trying
     * another candidate.
     */
    public final boolean applyRandomWallpaper() {
        if ("gallery".equals(getSourceType())) {
            ArrayList galleryPhotos = loadGalleryPhotos();
            if (galleryPhotos.isEmpty()) {
                return false;
            }
            int index = new Random().nextInt(galleryPhotos.size());
            String path = (String) galleryPhotos.get(index);
            // The file can disappear after the listing; the stale path is pruned and this run
            // gives up rather than picking again.
            if (!new File(path).exists()) {
                removeGalleryPhoto(path);
                return false;
            }
            try {
                Bitmap photo = BitmapFactory.decodeFile(path);
                if (photo == null) {
                    Log.e("DailyWallpaperManager", "Failed to decode photo: " + path);
                    return false;
                }
                return applyWallpaper(photo);
            } catch (Throwable th) {
                Log.e("DailyWallpaperManager", "Error applying gallery wallpaper", th);
                return false;
            }
        }
        try {
            String onlineConfig = fetchOnlineConfig();
            if (!TextUtils.isEmpty(onlineConfig)) {
                // Expects a JSON object whose wallpapers array holds objects with a wallpaper_url
                // string.
                JSONArray wallpapers = new JSONObject(onlineConfig).optJSONArray("wallpapers");
                if (wallpapers != null && wallpapers.length() != 0) {
                    // nextInt(n) yields 0 to n-1, so with 5 entries any index from 0 to 4 is
                    // chosen. A missing wallpaper_url becomes an empty string through optString
                    // and is rejected below.
                    String imageUrl = wallpapers.getJSONObject(new Random().nextInt(wallpapers.length())).optString("wallpaper_url");
                    if (TextUtils.isEmpty(imageUrl)) {
                        Log.e("DailyWallpaperManager", "Image url is empty");
                        return false;
                    }
                    return applyOnlineWallpaper(imageUrl);
                }
                Log.e("DailyWallpaperManager", "Wallpapers array is empty");
                return false;
            }
            Log.e("DailyWallpaperManager", "Online config is empty");
            return false;
        } catch (Throwable th) {
            // Also catches malformed JSON, non-object array entries and anything thrown while
            // downloading or applying.
            Log.e("DailyWallpaperManager", "Error refreshing online wallpaper", th);
            return false;
        }
    }
}
