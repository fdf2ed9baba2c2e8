/*
 * Supplies the parallax weather background: a theme list built from server JSON, theme packs
 * fetched from each entry's zip URL into a per-theme directory, and the ImageView layers drawn
 * from them. Lists come from requestThemes, pass through buildEntries, which puts the built-in
 * beach entry first, and go to a ThemesCallback through deliver, which also keeps the last
 * non-empty list in cachedEntries. ensureResource uses that list to call startDownload, which
 * saves the pack under themeDir and warms layerCache through precacheTheme. buildParallaxLayers
 * then picks a ready type through effectiveType and loadCfg and turns each cfg layer into a view,
 * reading app drawables for the built-in type and decoded, cached files for the others. Tasks for
 * callers are posted to mainHandler, and layerCache is one byte-sized LRU shared by all callers.
 */
package com.torrovex.launcher.widget.custom;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrovan.oreo.R;
import com.lib.request.JsonResult;
import com.lib.request.NodeBean;
import com.lib.request.PrefUtils;
import com.lib.request.Request;
import com.lib.request.Request$ResourceListCallback;
import com.lib.request.services.NodeService;
import com.torrovex.launcher.Utilities;
import com.weather.widget.ParallaxLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result.Failure;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import retrofit2.Retrofit;

import unnamed.BackgroundTask;
import unnamed.BeachConfigSupplier;
import unnamed.CollectionUtils;
import unnamed.DelayedAction;
import unnamed.DeliverTask;
import unnamed.ListFactory;
import unnamed.ListUtils;
import unnamed.ResultNotifier;

/** Resolves parallax weather background packs (built-in key "2", or server-driven zips). */
public final class ParallaxWeatherThemeRepo {
    /**
     * Shared instance through which the static helpers reach the instance method loadFileDrawable.
     */
    public static final ParallaxWeatherThemeRepo INSTANCE = new ParallaxWeatherThemeRepo();

    /**
     * Type of the beach theme shipped in the app resources; isReady reports it ready without any
     * download.
     */
    private static final String BUILTIN_TYPE = "parallax_weather_key_2";
    /**
     * Decoded layers keyed by type and file name, created lazily by obtainCache; volatile so the
     * unlocked first read sees a fully built cache.
     */
    private static volatile LruCache<String, ParallaxWeatherThemeRepo$CachedLayer> layerCache;
    /**
     * Last non-empty list from deliver; ensureResource reads it to skip a fresh theme request.
     */
    private static ArrayList cachedEntries;
    /**
     * Main-looper handler to which result and delivery tasks are posted.
     */
    static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Lazily holds the built-in cfg that loadCfg returns for null, empty or built-in types.
     */
    private static final Lazy beachCfgDelegate = LazyKt.lazy(new BeachConfigSupplier(3));

    /** Directory holding a theme's unpacked files. */
    public static File themeDir(Context context, String str) {
        // A null type maps to the built-in directory name; other names are used as given, and
        // names coming from buildEntries have passed isPlainName.
        context.getClass();
        File baseDir = PrefUtils.Companion.resourceDir(context, "parallax_weather");
        return new File(baseDir, str == null ? BUILTIN_TYPE : str);
    }

    /** Built-in beach theme (no resource package, drawables come from the app resources). */
    public static ParallaxWeatherCfg createBeachCfg() {
        // The beach layer names are resource names that buildParallaxLayers looks up as app
        // drawables, not files in a theme directory.
        ParallaxWeatherCfg cfg = new ParallaxWeatherCfg();
        cfg.setLight_color("#FFCD60");
        cfg.setDark_color("#805B0A");
        // Each tran_x is in dp and is turned into a pixel offset when the layer view is built.
        cfg.setLayers(ListFactory.arrayListOf(layer("parallax_beach_01", 10f),
                layer("parallax_beach_02", -10f), layer("parallax_beach_03", 12f),
                layer("parallax_beach_04", 2f), layer("parallax_beach_05", -2f),
                layer("parallax_beach_06", 15f), layer("parallax_beach_07", 6f)));
        return cfg;
    }

    public static final ArrayList buildEntries(ArrayList arrayList) {
        // The built-in entry is added first, so the result is never empty and has size 1 when no
        // server node qualifies; ensureResource relies on this when it tests for size above 1.
        ArrayList arrayList2 = new ArrayList();
        ParallaxWeatherThemeRepo$ThemeEntry themeEntry = new ParallaxWeatherThemeRepo$ThemeEntry();
        themeEntry.setType(BUILTIN_TYPE);
        themeEntry.setPreviewLocalResId(R.drawable.parallax_beach_weather_preview);
        themeEntry.setPreviewName("beach");
        arrayList2.add(themeEntry);
        Iterator it = arrayList.iterator();
        it.getClass();
        while (it.hasNext()) {
            Object next = it.next();
            next.getClass();
            NodeBean nodeBean = (NodeBean) next;
            ParallaxWeatherThemeBean parallaxWeatherThemeBean =
                    (ParallaxWeatherThemeBean) nodeBean.getResources();
            // A node is kept only with a theme bean, a non-empty zip URL and a non-empty plain
            // name that differs from the built-in type, so the built-in entry cannot appear twice.
            if (parallaxWeatherThemeBean != null && parallaxWeatherThemeBean.getZip_url().length() != 0
                    && nodeBean.getName().length() != 0
                    && isPlainName(nodeBean.getName())
                    && !CollectionUtils.areEqual(nodeBean.getName(), BUILTIN_TYPE)) {
                ParallaxWeatherThemeRepo$ThemeEntry themeEntry2 = new ParallaxWeatherThemeRepo$ThemeEntry();
                themeEntry2.setType(nodeBean.getName());
                themeEntry2.setPreviewUrl(nodeBean.getPreview());
                themeEntry2.setPreviewName(parallaxWeatherThemeBean.getPreview_name());
                themeEntry2.setZipUrl(parallaxWeatherThemeBean.getZip_url());
                themeEntry2.setVersion(parallaxWeatherThemeBean.getVersion());
                arrayList2.add(themeEntry2);
            }
        }
        return arrayList2;
    }

    public static final void deliver(ArrayList arrayList, ThemesCallback themesCallback) {
        // An empty list leaves the earlier cache in place but is still delivered.
        if (!arrayList.isEmpty()) {
            cachedEntries = arrayList;
        }
        // The DeliverTask is posted to the main looper, so it runs there whichever thread calls
        // deliver.
        mainHandler.post(new DeliverTask(15, themesCallback, arrayList));
    }

    private static boolean isPlainName(String name) {
        // Accepts only a single path component: "." and ".." are rejected, and "a/b" fails because
        // File.getName gives "b".
        return !name.equals(".") && !name.equals("..") && new File(name).getName().equals(name);
    }

    private static int regionsFor(int[] divs, int size) {
        // n start/end pairs split an axis into 2n+1 spans, less one for each span that would be
        // empty at an edge. For example, divs [0,4] with size 10 give 3-1 = 2, and no divs give
        // one span.
        if (divs.length == 0) {
            return 1;
        }
        int n = divs.length + 1;
        if (divs[0] == 0) {
            n--;
        }
        if (divs[divs.length - 1] == size) {
            n--;
        }
        return n;
    }

    private static boolean isWithin(File base, File target) {
        try {
            String basePath = base.getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            // Canonical paths resolve ".." and symbolic links, so a layer name such as ../x.png
            // lands outside and fails. The added separator keeps a sibling directory such as
            // theme2 from passing for theme, and the base directory itself also fails.
            return targetPath.startsWith(basePath + File.separator);
        } catch (IOException e) {
            // A path that cannot be resolved counts as outside.
            return false;
        }
    }

    private static final void writeChunkInt(ByteArrayOutputStream byteArrayOutputStream, int i) {
        // Writes the low four bytes in little-endian order; for example 258 becomes 02 01 00 00.
        byteArrayOutputStream.write(i & 255);
        byteArrayOutputStream.write((i >> 8) & 255);
        byteArrayOutputStream.write((i >> 16) & 255);
        byteArrayOutputStream.write((i >> 24) & 255);
    }

    /**
     * Decide which background type actually renders: the requested one only when its cfg is downloaded,
     * otherwise the always-available built-in.
     */
    public static String effectiveType(Context context, String str) {
        context.getClass();
        // For a type whose cfg.json is absent, for example before its download ends, the built-in
        // type is returned, so rendering never waits on the network.
        return (str != null && str.length() != 0 && isReady(context, str)) ? str : BUILTIN_TYPE;
    }

    /** Make the pack for {@code type} available (downloading if needed), then call back on main. */
    public static void ensureResource(Context context, ParallaxWeatherThemeRepo$ResourceCallback resourceCallback,
            String str) {
        context.getClass();
        // Null, empty, built-in and already downloaded types need no work; the ResultNotifier is
        // posted rather than run inline, so it runs later on the main looper.
        if (str == null || str.length() == 0 || isReady(context, str)) {
            mainHandler.post(new ResultNotifier(resourceCallback, 0));
            return;
        }
        ArrayList arrayList = cachedEntries;
        // A size above 1 means the list holds at least one server entry besides the built-in one
        // that buildEntries always adds; otherwise the list is requested first and ThemesCallback
        // kind 0 passes it on to startDownload.
        if (arrayList != null && arrayList.size() > 1) {
            startDownload(context, str, resourceCallback, arrayList);
        } else {
            requestThemes(context, new ThemesCallback(context, str, resourceCallback, 0));
        }
    }

    static final void startDownload(final Context context, final String str,
            final ParallaxWeatherThemeRepo$ResourceCallback resourceCallback,
            List<ParallaxWeatherThemeRepo$ThemeEntry> list) {
        // Linear search for the first entry whose type equals the requested one; obj ends as null
        // when no entry matches or the list is empty.
        Iterator<ParallaxWeatherThemeRepo$ThemeEntry> it = list.iterator();
        Object obj;
        do {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
        } while (!CollectionUtils.areEqual(((ParallaxWeatherThemeRepo$ThemeEntry) obj).getType(), str));
        ParallaxWeatherThemeRepo$ThemeEntry themeEntry = (ParallaxWeatherThemeRepo$ThemeEntry) obj;
        // Entries without a zip URL, such as the built-in entry, fall through to the DelayedAction
        // posted at the end.
        if (themeEntry != null && themeEntry.getZipUrl().length() != 0) {
            String zipUrl = themeEntry.getZipUrl();
            // The pack goes into the same directory that isReady and loadCfg read from.
            File themeDir = themeDir(context, str);
            Request.DownloadCallback downloadCallback = new Request.DownloadCallback() {
                @Override
                public final void onError() {
                    // A failed download posts a ResultNotifier built with 1, where the ready path
                    // posts one built with 0.
                    mainHandler.post(new ResultNotifier(resourceCallback, 1));
                }

                @Override
                public final void onProgress(long j, long j2) {
                }

                @Override
                public final void onSuc() {
                    ParallaxWeatherThemeRepo parallaxWeatherThemeRepo =
                            ParallaxWeatherThemeRepo.INSTANCE;
                    Context context2 = context;
                    String str2 = str;
                    // Layers are decoded into layerCache on the thread that calls onSuc, before
                    // the BackgroundTask is posted to the main looper.
                    precacheTheme(context2, str2);
                    mainHandler.post(new BackgroundTask(resourceCallback, context2, str2, 5));
                }
            };
            Request.Companion.download(context, zipUrl, themeDir, downloadCallback);
            return;
        }
        mainHandler.post(new DelayedAction(16, resourceCallback));
    }

    /** Has this theme's cfg been downloaded locally? */
    public static boolean isReady(Context context, String str) {
        context.getClass();
        // Readiness depends only on cfg.json; layer images are not checked here, and any that are
        // missing are later skipped by buildParallaxLayers.
        if (str == null || str.length() == 0 || str.equals(BUILTIN_TYPE)) {
            return true;
        }
        return new File(themeDir(context, str), "cfg.json").exists();
    }

    private static ParallaxWeatherCfg.Layer layer(String str, float f) {
        ParallaxWeatherCfg.Layer layer = new ParallaxWeatherCfg.Layer();
        layer.setRes_name(str);
        layer.setTran_x(f);
        return layer;
    }

    /**
     * Load the cfg for {@code type}; built-in when {@code null}, empty or key 2,
     * {@code null} when the file is missing or unreadable.
     */
    public static ParallaxWeatherCfg loadCfg(Context context, String str) {
        ParallaxWeatherCfg parallaxWeatherCfg = null;
        if (str == null || str.length() == 0 || str.equals(BUILTIN_TYPE)) {
            // Kotlin's Lazy hands back the same cfg object on every call, so the built-in cfg is
            // shared by all callers.
            return (ParallaxWeatherCfg) beachCfgDelegate.getValue();
        }
        try {
            File file = new File(themeDir(context, str), "cfg.json");
            // A read or JSON parse exception leaves the result null, the same as a missing file.
            parallaxWeatherCfg = file.exists()
                    ? (ParallaxWeatherCfg) new Gson().fromJson(FilesKt.readText(file, Charsets.UTF_8), ParallaxWeatherCfg.class)
                    : null;
        } catch (Throwable th) {
        }
        return parallaxWeatherCfg;
    }

    private final Drawable loadFileDrawable(Context context, File file, String str, String str2) {
        Context applicationContext = context.getApplicationContext();
        // The cache key joins type and file name, for example rain/cloud.png, so themes with equal
        // layer names do not collide.
        String str3 = str + "/" + str2;
        applicationContext.getClass();
        ParallaxWeatherThemeRepo$CachedLayer cachedLayer =
                (ParallaxWeatherThemeRepo$CachedLayer) obtainCache(applicationContext).get(str3);
        if (cachedLayer != null) {
            return cachedLayer.getDrawable();
        }
        File file2 = new File(file, str2);
        Object obj = null;
        // Only an existing file inside the theme directory is decoded; otherwise obj stays null
        // and nothing is cached, so the next call tries again.
        if (file2.exists() && isWithin(file, file2)) {
            Object result;
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The decoded bitmap is tagged with density 320, so drawables built with the app
                // resources are scaled against the screen density.
                options.inDensity = 320;
                Bitmap decodeFile = BitmapFactory.decodeFile(file2.getAbsolutePath(), options);
                if (decodeFile != null) {
                    byte[] ninePatchChunk = decodeFile.getNinePatchChunk();
                    // A bitmap that already carries a compiled nine-patch chunk is used as it is;
                    // a plain image goes to parseSourceNinePatch, which reads guide pixels or
                    // falls back to a plain BitmapDrawable.
                    if (ninePatchChunk == null || !NinePatch.isNinePatchChunk(ninePatchChunk)) {
                        result = parseSourceNinePatch(decodeFile, applicationContext);
                    } else {
                        Resources resources = applicationContext.getResources();
                        Rect rect = new Rect();
                        result = new ParallaxWeatherThemeRepo$CachedLayer(new NinePatchDrawable(resources,
                                decodeFile,
                                ninePatchChunk,
                                rect,
                                null), decodeFile.getByteCount());
                    }
                } else {
                    result = null;
                }
            } catch (Throwable th) {
                // Any throwable from decoding, including running out of memory, becomes a Failure
                // and then null.
                result = new Failure(th);
            }
            obj = result instanceof Failure ? null : result;
        }
        ParallaxWeatherThemeRepo$CachedLayer cachedLayer2 = (ParallaxWeatherThemeRepo$CachedLayer) obj;
        if (cachedLayer2 == null) {
            return null;
        }
        // Only successful decodes are stored, and each entry is charged its bitmap byte count.
        obtainCache(applicationContext).put(str3, cachedLayer2);
        return cachedLayer2.getDrawable();
    }

    private final LruCache<String, ParallaxWeatherThemeRepo$CachedLayer> obtainCache(Context context) {
        // Double-checked creation: the volatile read skips the lock once the cache exists, and the
        // second null test inside the lock stops two threads from each building a cache.
        LruCache lruCache = layerCache;
        if (lruCache != null) {
            return lruCache;
        }
        synchronized (this) {
            if (layerCache == null) {
                Object systemService = context.getSystemService("activity");
                systemService.getClass();
                ActivityManager activityManager = (ActivityManager) systemService;
                // Capacity is in bytes because sizeOf returns layer byte counts: 32 MiB when the
                // device is not low-RAM and its memory class exceeds 128 MB, 16 MiB otherwise.
                layerCache = new LruCache((!activityManager.isLowRamDevice()
                        && activityManager.getMemoryClass() > 128) ? 33554432 : 16777216) {
                    @Override
                    public final int sizeOf(Object obj, Object obj2) {
                        String str = (String) obj;
                        ParallaxWeatherThemeRepo$CachedLayer cachedLayer =
                                (ParallaxWeatherThemeRepo$CachedLayer) obj2;
                        str.getClass();
                        cachedLayer.getClass();
                        return cachedLayer.getBytes();
                    }
                };
            }
            LruCache lruCache2 = layerCache;
            lruCache2.getClass();
            return lruCache2;
        }
    }

    public static int parseColorOrDefault(int i, String str) {
        Object result;
        try {
            // Color.parseColor throws on text it cannot parse; the throwable is caught and i is
            // returned. For example, "#FFCD60" gives that colour, while "#GG0000" gives i.
            result = Color.parseColor(str);
        } catch (Throwable th) {
            result = new Failure(th);
        }
        return ((Number) (result instanceof Failure ? Integer.valueOf(i) : result)).intValue();
    }

    private static ParallaxWeatherThemeRepo$CachedLayer parseSourceNinePatch(Bitmap bitmap, Context context) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] iArr = new int[0];
        int[] iArr2 = new int[0];
        // The top row gives horizontal stretch runs and the left column vertical ones; images of
        // 2px or less per side have no inner pixels and never become nine-patches.
        if (width > 2 && height > 2) {
            int[] iArr3 = new int[width];
            bitmap.getPixels(iArr3, 0, width, 0, 0, width, 1);
            int[] iArr4 = new int[height];
            bitmap.getPixels(iArr4, 0, 1, 0, 0, 1, height);
            iArr = stretchDivs(iArr3, width);
            iArr2 = stretchDivs(iArr4, height);
        }
        // With no dark guide runs on either axis, the whole bitmap, border included, becomes a
        // plain drawable.
        if ((iArr.length == 0 && iArr2.length == 0) || width <= 2 || height <= 2) {
            Resources resources = context.getResources();
            BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, bitmap);
            int byteCount = bitmap.getByteCount();
            return new ParallaxWeatherThemeRepo$CachedLayer(bitmapDrawable, byteCount);
        }
        // Drop the 1px guide border before building the drawable.
        Bitmap createBitmap = Bitmap.createBitmap(bitmap, 1, 1, width - 2, height - 2);
        createBitmap.getClass();
        Resources resources2 = context.getResources();
        // Each pair of divs adds two regions per axis, less one for a div on an edge. For example,
        // one pair in the middle of each axis gives 3*3 = 9 regions.
        int xRegions = regionsFor(iArr, width - 2);
        int regionCount = regionsFor(iArr2, height - 2) * xRegions;
        // Chunk layout: header bytes, two offset words, four padding words, a colour offset word,
        // x divs, y divs, one color word per region.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(1);
        stream.write(iArr.length);
        stream.write(iArr2.length);
        stream.write(regionCount);
        writeChunkInt(stream, 0);
        writeChunkInt(stream, 0);
        writeChunkInt(stream, 0);
        writeChunkInt(stream, 0);
        writeChunkInt(stream, 0);
        writeChunkInt(stream, 0);
        writeChunkInt(stream, 0);
        // X divs come from the top row and Y divs from the left column, each already shifted into
        // the cropped bitmap's coordinates by stretchDivs.
        int xLength = iArr.length;
        for (int i = 0; i < xLength; i++) {
            writeChunkInt(stream, iArr[i]);
        }
        int yLength = iArr2.length;
        for (int i = 0; i < yLength; i++) {
            writeChunkInt(stream, iArr2[i]);
        }
        for (int i = 0; i < regionCount; i++) {
            // Each region gets 1, the nine-patch value for a region with no single solid colour,
            // so every region is drawn from the bitmap.
            writeChunkInt(stream, 1);
        }
        byte[] ninePatchChunk = stream.toByteArray();
        ninePatchChunk.getClass();
        Rect rect = new Rect();
        NinePatchDrawable ninePatchDrawable = new NinePatchDrawable(resources2, createBitmap, ninePatchChunk, rect, null);
        // The size charged to the cache is that of the cropped bitmap.
        int byteCount = createBitmap.getByteCount();
        return new ParallaxWeatherThemeRepo$CachedLayer(ninePatchDrawable, byteCount);
    }

    public static final void precacheTheme(Context context, String str) {
        // Decodes every layer of the theme into layerCache under the same type and file name keys
        // that buildParallaxLayers reads, so the first build after a download needs no image
        // decoding. Any throwable is dropped, and layers that were not cached are decoded on
        // demand.
        ParallaxWeatherThemeRepo parallaxWeatherThemeRepo = INSTANCE;
        try {
            Context applicationContext = context.getApplicationContext();
            applicationContext.getClass();
            File dir = themeDir(applicationContext, str);
            ParallaxWeatherCfg loadCfg = loadCfg(applicationContext, str);
            if (loadCfg != null) {
                Iterator<ParallaxWeatherCfg.Layer> it = loadCfg.getLayers().iterator();
                it.getClass();
                while (it.hasNext()) {
                    Object next = it.next();
                    next.getClass();
                    parallaxWeatherThemeRepo.loadFileDrawable(applicationContext, dir, str, ((ParallaxWeatherCfg.Layer) next).getRes_name());
                }
            }
        } catch (Throwable th) {
        }
    }

    public static void requestThemes(Context context, final ThemesCallback themesCallback) {
        context.getClass();
        Type type = TypeToken.get(ParallaxWeatherThemeBean.class).getType();
        Request.Callback<ParallaxWeatherThemeBean> resultCallback = new Request.Callback<ParallaxWeatherThemeBean>() {
            @Override
            public final void onFail(Throwable th) {
            }

            // Fresh results and upgrades both build and deliver a full list, so a ThemesCallback
            // can be called once for the cached JSON and again for later results.
            @Override
            public final void onResult(ArrayList<NodeBean<ParallaxWeatherThemeBean>> arrayList) {
                ParallaxWeatherThemeRepo parallaxWeatherThemeRepo = ParallaxWeatherThemeRepo.INSTANCE;
                deliver(buildEntries(arrayList), themesCallback);
            }

            @Override
            public final void onUpgrade(ArrayList<NodeBean<ParallaxWeatherThemeBean>> arrayList) {
                ParallaxWeatherThemeRepo parallaxWeatherThemeRepo = ParallaxWeatherThemeRepo.INSTANCE;
                deliver(buildEntries(arrayList), themesCallback);
            }

            @Override
            public final void onUpgrade(String str) {
                str.getClass();
            }
        };
        type.getClass();
        Retrofit retrofit = Request.Companion.createRetrofit(Request.Companion.httpClient(context),
                "https://cdn.example/widgets/parallaxweather/parallax_wallpaper_cfgs.json");
        String cachedJson = PrefUtils.Companion.readCache(context, "parallax_weather.json");
        // JsonResult is parameterized with the bean type, so Gson gives getNodes nodes whose
        // resources are ParallaxWeatherThemeBean.
        Type parameterized = TypeToken.getParameterized(JsonResult.class, type).getType();
        PrefUtils.Companion.refreshCache(context, "parallax_weather.json");
        // A cached copy, when present, is handled synchronously on the calling thread before the
        // network request is queued; cached JSON that fails to parse is ignored.
        if (cachedJson.length() > 0) {
            try {
                ArrayList nodes = ((JsonResult) new Gson().fromJson(cachedJson, parameterized)).getNodes();
                if (nodes != null) {
                    resultCallback.onResult(nodes);
                }
            } catch (Throwable th) {
            }
        }
        // Retrofit's enqueue runs the fetch asynchronously, and Request$ResourceListCallback is
        // given resultCallback and the bean type.
        retrofit.create(NodeService.class)
                .fetchJson("https://cdn.example/widgets/parallaxweather/parallax_wallpaper_cfgs.json")
                .enqueue(new Request$ResourceListCallback(context, resultCallback, type));
    }

    /** Start/end pairs of the dark guide runs along a 1px border row or column. */
    private static int[] stretchDivs(int[] iArr, int i) {
        ArrayList arrayList = new ArrayList();
        // The loop covers indices 1 to i-2 and skips the corner pixels. A pixel counts as a guide
        // when its alpha exceeds 120 and red, green and blue are each below 80, so near-black
        // anti-aliased pixels still match.
        int i2 = i - 1;
        int i3 = -1;
        for (int i4 = 1; i4 < i2; i4++) {
            int i5 = iArr[i4];
            if (Color.alpha(i5) > 120 && Color.red(i5) < 80 && Color.green(i5) < 80 && Color.blue(i5) < 80) {
                // i3 holds the start of the current dark run, or -1 between runs.
                if (i3 < 0) {
                    i3 = i4;
                }
            } else if (i3 >= 0) {
                // Offsets shift by 1 for the border that gets cropped. The end value is exclusive,
                // i4, and shifted, giving i4-1. For example, dark at 3..5 gives the pair [2,5].
                arrayList.add(Integer.valueOf(i3 - 1));
                arrayList.add(Integer.valueOf(i4 - 1));
                i3 = -1;
            }
        }
        if (i3 >= 0) {
            arrayList.add(Integer.valueOf(i3 - 1));
            // A run reaching the far edge ends after the last inner pixel, i-1, shifted to i-2.
            arrayList.add(Integer.valueOf(i - 2));
        }
        // The result has even length and is in increasing order: a start and an end for each run.
        return ListUtils.toIntArray(arrayList);
    }

    /**
     * Build a ParallaxLayout of ImageViews from the theme's layer definitions onto
     * the given container. Skips when already built and resolves drawables
     * from the theme folder, falling back to the built-in key-2 theme.
     */
    public final void buildParallaxLayers(Context context, ViewGroup container, String str) {
        // The layout is always inserted at index 0, so finding one there means the layers are
        // already built and a repeat call does nothing.
        if (container.getChildCount() > 0 && (container.getChildAt(0) instanceof ParallaxLayout)) {
            return;
        }
        String strEffectiveType = effectiveType(context, str);
        ParallaxWeatherCfg parallaxWeatherCfgLoadCfg = loadCfg(context, strEffectiveType);
        // A ready type whose cfg cannot be read or parsed adds nothing to the container.
        if (parallaxWeatherCfgLoadCfg == null) {
            return;
        }
        boolean zEquals = strEffectiveType.equals(BUILTIN_TYPE);
        File file = themeDir(context, strEffectiveType);
        ParallaxLayout parallaxLayout = new ParallaxLayout(context);
        Iterator<ParallaxWeatherCfg.Layer> it = parallaxWeatherCfgLoadCfg.getLayers().iterator();
        it.getClass();
        while (it.hasNext()) {
            Object next = it.next();
            next.getClass();
            ParallaxWeatherCfg.Layer layer = (ParallaxWeatherCfg.Layer) next;
            Drawable drawable = null;
            if (zEquals) {
                String res_name = layer.getRes_name();
                Object obj;
                try {
                    // getIdentifier gives 0 for an unknown name, which yields null and skips the
                    // layer; exceptions from the lookup become a Failure and skip it too.
                    int identifier = context.getResources().getIdentifier(res_name, "drawable", context.getPackageName());
                    obj = identifier > 0 ? context.getResources().getDrawable(identifier, context.getTheme()) : null;
                } catch (Throwable th) {
                    obj = new Failure(th);
                }
                if (!(obj instanceof Failure)) {
                    drawable = (Drawable) obj;
                }
            } else {
                drawable = loadFileDrawable(context, file, strEffectiveType, layer.getRes_name());
            }
            // Layers whose drawable cannot be resolved are left out, so a theme with missing files
            // still builds from the rest.
            if (drawable != null) {
                ImageView imageView = new ImageView(context);
                imageView.setImageDrawable(drawable);
                ParallaxLayout.ParallaxLayoutParams parallaxLayoutParams = new ParallaxLayout.ParallaxLayoutParams(-2);
                // tran_x and tran_y become offsets through Utilities.pxFromDp with the current
                // display metrics.
                parallaxLayoutParams.offsetX = Utilities.pxFromDp(layer.getTran_x(), context.getResources().getDisplayMetrics());
                parallaxLayoutParams.offsetY = Utilities.pxFromDp(layer.getTran_y(), context.getResources().getDisplayMetrics());
                parallaxLayout.addView(imageView, parallaxLayoutParams);
            }
        }
        // The width of 243dp is converted the same way, -1 is MATCH_PARENT, and gravity 81 is
        // BOTTOM combined with CENTER_HORIZONTAL.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                Utilities.pxFromDp(243.0f, context.getResources().getDisplayMetrics()), -1);
        layoutParams.gravity = 81;
        // Index 0 puts the layout behind existing children and is where the early-return check
        // looks.
        container.addView(parallaxLayout, 0, layoutParams);
    }
}
