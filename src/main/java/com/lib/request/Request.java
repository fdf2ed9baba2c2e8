/*
 * Central network helper for resource lists, files and previews, with every entry point on
 * Companion. List fetches first deliver a copy stored by PrefUtils, then fetch on the shared
 * executor, store the new JSON and deliver it again, so a Callback may be called twice from two
 * threads. Downloads stream to a temporary file in the cache folder and then unpack or move it to
 * the target. Previews coalesce concurrent requests for one name through pendingViews and fill the
 * waiting views on the main thread. All network calls share one lazily built OkHttpClient.
 */
package com.lib.request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torrovex.launcher.util.ServerHosts;
import com.welrovan.oreo.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;

import unnamed.BackgroundTask;
import unnamed.IconOptionsResponseHandler;

/**
 * Fetches server resource lists and downloads resource files and preview images. Lists are
 * delivered as NodeBean lists; downloads run on a background thread and report there.
 */
public final class Request {
    /** Preview files already on disk, by preview name. */
    public static final HashMap<String, File> cache = new HashMap<>();
    /** Views waiting for a preview download, by preview name; lock the map itself to use it. */
    public static final HashMap<String, ArrayList<WeakReference<View>>> pendingViews = new HashMap<>();
    /** Icon pack option lists already fetched, by icon pack name. */
    public static final HashMap<String, ArrayList> requestCache = new HashMap<>();
    /**
     * The only instance of Companion; callers reach every method through Request.Companion.
     */
    public static final Companion Companion = new Companion();

    /**
     * A cached pool makes a new thread whenever no idle one is free, so the number of concurrent
     * fetches and downloads is not capped.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Built on first use by httpClient and reused by every request afterwards.
     */
    private static OkHttpClient client;

    /** Receives a resource list; the cached copy and the fresh copy may both arrive. */
    public interface Callback<T> {
        /**
         * May run on the calling thread for a stored list and on an executor thread for a fetched
         * one.
         */
        void onResult(ArrayList<NodeBean<T>> result);

        default void onFail(Throwable th) {
        }

        /**
         * Called by requestResources instead of onResult when a stored list was already delivered,
         * so the receiver can replace what it shows.
         */
        default void onUpgrade(ArrayList<NodeBean<T>> result) {
        }

        /**
         * Called by Request$ResourceListCallback with the raw JSON after the parsed nodes.
         */
        default void onUpgrade(String json) {
        }
    }

    /** Reports the end of a download. */
    public interface DownloadCallback {
        void onSuc();

        void onError();

        /**
         * total is the response's content length, which is -1 when the server sends none.
         */
        void onProgress(long current, long total);
    }

    public static final class Companion {

        /** Shared client with a 10 MiB response cache in the app's cache folder. */
        public final synchronized OkHttpClient httpClient(Context context) {
            // The method is synchronized, so racing threads build only one client; the cache
            // folder comes from the first caller's context.
            if (client == null) {
                client = new OkHttpClient.Builder()
                        .cache(new Cache(new File(context.getCacheDir(), "request_http"), 10L * 1024 * 1024))
                        .addInterceptor(ServerHosts.INTERCEPTOR)
                        .build();
            }
            return client;
        }

        /**
         * Delivers the resource list "name" of the variant stored from the last fetch, then fetches
         * it from baseUrl: a first list arrives through onResult, a list that replaces a stored one
         * through onUpgrade.
         */
        public final <T> void requestResources(Context context, String baseUrl, String name, String variant,
                Callback<T> callback, Type type) {
            Type resultType = TypeToken.getParameterized(JsonResult.class, type).getType();
            // For name "wallpaper" and variant "hd" the stored copy is "wallpaper_hd.json" and the
            // url below is baseUrl + "wallpaper/hd.json", so baseUrl must end with a slash.
            String cacheName = name + "_" + variant + ".json";
            String cached = PrefUtils.Companion.readCache(context, cacheName);
            boolean hasCache = false;
            if (cached.length() > 0) {
                try {
                    JsonResult<T> result = new Gson().fromJson(cached, resultType);
                    if (result != null && result.getNodes() != null) {
                        callback.onResult(result.getNodes());
                        hasCache = true;
                    }
                } catch (Throwable th) {
                }
            }
            // Copies the flag into a variable the lambda can capture, since hasCache is
            // reassigned.
            boolean upgrade = hasCache;
            OkHttpClient okHttpClient = httpClient(context);
            executor.execute(() -> {
                okhttp3.Request request = new okhttp3.Request.Builder().url(baseUrl + name + "/" + variant + ".json").build();
                // try-with-resources closes the response, and with it the body, on every path.
                try (Response response = okHttpClient.newCall(request).execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        callback.onFail(new IllegalStateException("HTTP " + response.code()));
                        return;
                    }
                    String json = body.string();
                    JsonResult<T> result = new Gson().fromJson(json, resultType);
                    // The raw JSON is stored before the nodes are checked, so an answer without
                    // nodes still replaces the stored copy.
                    PrefUtils.Companion.writeCache(context, cacheName, json);
                    if (result != null && result.getNodes() != null) {
                        if (upgrade) {
                            callback.onUpgrade(result.getNodes());
                        } else {
                            callback.onResult(result.getNodes());
                        }
                    }
                } catch (Throwable th) {
                    // Reached after a stored list may already have been delivered, so a failure
                    // here leaves the callback showing the stored data.
                    callback.onFail(th);
                }
            });
        }

        /** Retrofit on the host of the url; services are called with full urls. */
        public final Retrofit createRetrofit(OkHttpClient okHttpClient, String url) {
            // Keeps only scheme, host and port of url, drops its path and query, and sets the path
            // to "/", since Retrofit needs a base url that ends in a slash.
            HttpUrl base = HttpUrl.get(url).newBuilder().encodedPath("/").query(null).build();
            // No converter factory is added, so services built from it can only return raw bodies
            // such as ResponseBody, as Request$ResourceListCallback expects.
            return new Retrofit.Builder().client(okHttpClient).baseUrl(base).build();
        }

        /**
         * Downloads url to target on a background thread. A ".zip" url is unpacked into target as
         * a folder; anything else is written to target as a file.
         */
        public final void download(Context context, String url, File target, DownloadCallback callback) {
            OkHttpClient okHttpClient = httpClient(context);
            executor.execute(() -> {
                okhttp3.Request request = new okhttp3.Request.Builder().url(url).build();
                try (Response response = okHttpClient.newCall(request).execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        callback.onError();
                        return;
                    }
                    // The nanoTime suffix gives parallel downloads distinct temporary files in the
                    // cache folder.
                    File temp = new File(context.getCacheDir(), "download_" + System.nanoTime());
                    long total = body.contentLength();
                    long done = 0;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            done += read;
                            // Called once per chunk of up to 8192 bytes, on the executor thread;
                            // with no content length total stays -1 while current grows.
                            callback.onProgress(done, total);
                        }
                    }
                    // The choice goes by the url's path, not by the content type: a path
                    // "/pack.ZIP" with any query lowercases to end in ".zip" and is unpacked.
                    if (HttpUrl.get(url).encodedPath().toLowerCase().endsWith(".zip")) {
                        unzip(temp, target);
                        temp.delete();
                    } else {
                        File parent = target.getParentFile();
                        if (parent != null) {
                            parent.mkdirs();
                        }
                        // The old target is removed first so the rename can put the new file in
                        // its place.
                        target.delete();
                        // renameTo reports failure by returning false rather than throwing, so
                        // that case removes the temporary file and reports onError here.
                        if (!temp.renameTo(target)) {
                            temp.delete();
                            callback.onError();
                            return;
                        }
                    }
                    // Called on the executor thread, not the main thread.
                    callback.onSuc();
                } catch (Throwable th) {
                    // Every failure, including a read, unpack or write error, ends here without
                    // its cause.
                    callback.onError();
                }
            });
        }

        private static void unzip(File zip, File dir) throws Exception {
            dir.mkdirs();
            // The trailing separator keeps a sibling folder from passing the prefix test: for dir
            // ".../pack", an entry "../pack2/x" resolves to ".../pack2/x", which does not start
            // with ".../pack/".
            String base = dir.getCanonicalPath() + File.separator;
            try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
                ZipEntry entry;
                byte[] buffer = new byte[8192];
                while ((entry = in.getNextEntry()) != null) {
                    File out = new File(dir, entry.getName());
                    // Entries that would land outside the folder are skipped.
                    if (!out.getCanonicalPath().startsWith(base)) {
                        continue;
                    }
                    if (entry.isDirectory()) {
                        out.mkdirs();
                        continue;
                    }
                    File parent = out.getParentFile();
                    if (parent != null) {
                        parent.mkdirs();
                    }
                    try (OutputStream os = new FileOutputStream(out)) {
                        int read;
                        // Reading the ZipInputStream returns -1 at the end of the current entry,
                        // so each file gets only its own bytes.
                        while ((read = in.read(buffer)) != -1) {
                            os.write(buffer, 0, read);
                        }
                    }
                }
            }
        }

        /**
         * Shows the preview named previewName: from disk when it was downloaded before, otherwise
         * the view waits for the download of previewUrl and is filled when it lands.
         */
        public final void loadPreview(Context context, ImageView imageView, String previewName, String previewUrl) {
            File file = cache.get(previewName);
            if (file == null) {
                String saved = PrefUtils.Companion.getString(context, previewName);
                // A saved path whose file has since gone is ignored and the preview is downloaded
                // again.
                if (saved != null && new File(saved).exists()) {
                    file = new File(saved);
                    // Memoises the path read from preferences so later calls skip the lookup.
                    cache.put(previewName, file);
                }
            }
            if (file != null) {
                loadPreview(context, imageView, file);
                return;
            }
            // Takes the text from the last dot of the url, e.g. ".../p1.webp" gives ".webp"; a url
            // with no dot gets ".png".
            String extension = previewUrl.contains(".") ? previewUrl.substring(previewUrl.lastIndexOf('.')) : ".png";
            File target = new File(PrefUtils.Companion.resourceDir(context, "preview"), previewName + extension);
            imageView.setTag(R.id.preview_tag_id, previewName);
            imageView.setTag(R.id.preview_tag_file_path, target.getPath());
            boolean first;
            // Locked because onError removes entries from an executor thread.
            synchronized (pendingViews) {
                ArrayList<WeakReference<View>> views = pendingViews.get(previewName);
                // Only the first request for a name starts a download: three views asking for "p1"
                // at once give one download and three waiting references.
                first = views == null;
                if (first) {
                    views = new ArrayList<>();
                    pendingViews.put(previewName, views);
                }
                // Weak references let views dropped while waiting be collected.
                views.add(new WeakReference<>(imageView));
            }
            // With an empty url the view is registered but no download starts.
            if (!first || previewUrl.length() == 0) {
                return;
            }
            // Download callbacks run on the executor thread, so the cache update and the follow-up
            // job are posted to the main looper.
            Handler handler = new Handler(Looper.getMainLooper());
            download(context, previewUrl, target, new DownloadCallback() {
                @Override
                public void onSuc() {
                    // The main looper runs posts in order, so the cache entry exists before the
                    // job posted next runs.
                    handler.post(() -> cache.put(previewName, target));
                    handler.post(new BackgroundTask(previewName, target, context, 9)); // kind 9: the default job, which saves the path and fills the waiting views
                }

                @Override
                public void onError() {
                    synchronized (pendingViews) {
                        // Dropping the entry lets the next loadPreview for this name start a new
                        // download; the views that were waiting are forgotten.
                        pendingViews.remove(previewName);
                    }
                }

                @Override
                public void onProgress(long current, long total) {
                }
            });
        }

        /** Loads a preview file into the view, when it is an image view. */
        public final void loadPreview(Context context, View view, File file) {
            if (view instanceof ImageView) {
                Glide.with(context).load(file).into((ImageView) view);
            }
        }

        /**
         * Delivers the list stored under cacheName, then fetches url, stores the fresh list and
         * delivers it too.
         */
        public final <T> void fetch(Context context, String url, String cacheName, String name,
                Callback<T> callback, Type type) {
            Type resultType = TypeToken.getParameterized(JsonResult.class, type).getType();
            String cached = PrefUtils.Companion.readCache(context, cacheName);
            if (cached.length() > 0) {
                try {
                    JsonResult<T> result = new Gson().fromJson(cached, resultType);
                    if (result != null && result.getNodes() != null) {
                        // Unlike requestResources, both the stored and the fetched list go to
                        // onResult, so the receiver must replace its data, not append.
                        callback.onResult(result.getNodes());
                    }
                } catch (Throwable th) {
                }
            }
            OkHttpClient okHttpClient = httpClient(context);
            executor.execute(() -> {
                okhttp3.Request request = new okhttp3.Request.Builder().url(url).build();
                try (Response response = okHttpClient.newCall(request).execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        callback.onFail(new IllegalStateException("HTTP " + response.code()));
                        return;
                    }
                    String json = body.string();
                    JsonResult<T> result = new Gson().fromJson(json, resultType);
                    PrefUtils.Companion.writeCache(context, cacheName, json);
                    if (result != null && result.getNodes() != null) {
                        callback.onResult(result.getNodes());
                    }
                } catch (Throwable th) {
                    callback.onFail(th);
                }
            });
        }

        /**
         * Fetches the option list of an icon pack from the theme service (once per pack and
         * process) and hands its nodes to the handler; a failed fetch reports the error.
         */
        public final void requestOptions(Context context, String iconPackName, IconOptionsResponseHandler handler) {
            ArrayList cached;
            // Locked because the executor thread writes to the map.
            synchronized (requestCache) {
                cached = requestCache.get(iconPackName);
            }
            // A cached list answers at once on the calling thread; failed fetches are never
            // cached, so the next call tries again.
            if (cached != null) {
                handler.onOptions(cached);
                return;
            }
            String url = "https://service.example/theme/icon_options/" + iconPackName + ".json";
            // With Object as the element type Gson builds untyped nodes: maps for objects, lists
            // for arrays, strings, doubles for numbers and booleans.
            Type resultType = TypeToken.getParameterized(JsonResult.class, Object.class).getType();
            OkHttpClient okHttpClient = httpClient(context);
            executor.execute(() -> {
                okhttp3.Request request = new okhttp3.Request.Builder().url(url).build();
                try (Response response = okHttpClient.newCall(request).execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        handler.onFailure(new IllegalStateException("HTTP " + response.code()));
                        return;
                    }
                    JsonResult result = new Gson().fromJson(body.string(), resultType);
                    // A missing node list is stored as an empty list, so that answer is also
                    // cached and not fetched again.
                    ArrayList nodes = result != null && result.getNodes() != null ? result.getNodes() : new ArrayList();
                    synchronized (requestCache) {
                        // Two calls for the same pack made before either finishes both fetch, and
                        // the later put wins.
                        requestCache.put(iconPackName, nodes);
                    }
                    // Called on the executor thread, unlike the cached path above.
                    handler.onOptions(nodes);
                } catch (Throwable th) {
                    handler.onFailure(th);
                }
            });
        }
    }
}
