package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.android.customization.model.color.ColorCustomOption;
import com.android.wallpaper.util.IconAdapterBeanV2;
import com.android.wallpaper.util.IconColorOptionBean;
import com.android.wallpaper.util.IconColorOptionBeanLite;
import com.google.gson.Gson;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The colour options of icon packs: the option saved (and the one previewed), and loading the
 * options of the current icon pack ("s_s" is the built-in one, read from the assets) in the
 * background; results come back on the main thread.
 */
public class IconPackManager {
    private static final String PREFS = "icon_pack_prefs";
    private static final String DEFAULT_DATA_ASSET = "icon_adapter1.json";
    /** The current icon pack; "s_s" is the built-in one. */
    public static String iconPackName = "s_s";
    private static IconPackManager sInstance;

    public final Context context;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Runs the loads, off the main thread. */
    public final Handler handler;
    public IconColorOptionBean savedBean;
    public IconColorOptionBean previewBean;
    public boolean previewMode;
    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    public static synchronized IconPackManager getInstance(Context context) {
        if (sInstance == null) {
            // Holds the application context, so the singleton keeps no activity alive.
            sInstance = new IconPackManager(context.getApplicationContext());
        }
        return sInstance;
    }

    private IconPackManager(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Only a non-empty saved name replaces the current one.
        String name = prefs.getString("icon_pack_name", "");
        if (!TextUtils.isEmpty(name)) {
            iconPackName = name;
        }
        String saved = prefs.getString("icon_pack_option", null);
        if (saved != null) {
            // A saved option that fails to parse is dropped, and the manager starts with none.
            try {
                savedBean = gson.fromJson(saved, IconColorOptionBean.class);
            } catch (Exception e) {
                savedBean = null;
            }
        }
        // One background thread per process, started with the singleton and never quit here.
        HandlerThread thread = new HandlerThread("IconPackManager");
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    /** Saves the option as the applied one; a SaveCallback is told of success. */
    public void saveOption(IconPackOption option, Object callback) {
        // The in-memory option changes first; apply() writes the preferences asynchronously.
        savedBean = option.bean;
        // A null bean stores null, which SharedPreferences treats as removing the key.
        prefs.edit().putString("icon_pack_option", option.bean == null ? null : gson.toJson(option.bean)).apply();
        // Callbacks of other types are not told of the save.
        if (callback instanceof SaveCallback) {
            ((SaveCallback) callback).onSuccess();
        }
    }

    /** In preview mode the option is only previewed; otherwise it is saved. */
    public void apply(Object selected, SaveCallback callback) {
        IconPackOption option = (IconPackOption) selected;
        // A preview sets only previewBean and leaves the saved option and preferences untouched.
        if (previewMode) {
            previewBean = option.bean;
            // callback must not be null here, unlike in saveOption, which checks its type first.
            callback.onSuccess();
            return;
        }
        saveOption(option, callback);
    }

    public void setEnabled(boolean enabled) {
        prefs.edit().putBoolean("icon_pack_enabled", enabled).apply();
    }

    /** Reads the full option of a listed one from the assets ("id.json"); null when there is none. */
    public IconColorOptionBean loadColorOptionBean(Context context, IconColorOptionBeanLite lite, int version) {
        // The id alone names the asset: an id of x reads "x.json".
        String json = readAsset(context, lite.getId() + ".json");
        // A missing asset gives null; invalid JSON makes Gson throw.
        return json == null ? null : gson.fromJson(json, IconColorOptionBean.class);
    }

    /** Makes sure an option of the bean has a (possibly empty) list of child options. */
    public static void bindOptionToBean(IconColorOptionBean bean, ColorCustomOption option) {
        // Only fills a missing list; an existing list is kept.
        if (option.getColorOptionsChilds() == null) {
            option.setColorOptionsChilds(new ArrayList());
        }
    }

    /** Colours stored without alpha are made opaque. */
    public static void normalizeColors(List infos) {
        if (infos == null) {
            return;
        }
        for (Object item : infos) {
            ColorCustomOption.ColorCustomInfo info = (ColorCustomOption.ColorCustomInfo) item;
            int[] colors = info.getColors();
            if (colors == null) {
                continue;
            }
            for (int i = 0; i < colors.length; i++) {
                // A zero top byte means no alpha was stored: 0x00FF0000 becomes opaque red
                // 0xFFFF0000. A colour meant to be fully transparent also turns opaque.
                if ((colors[i] >>> 24) == 0) {
                    colors[i] |= 0xFF000000;
                }
            }
            info.setColors(colors);
        }
    }

    /** A failed load gives the callback no options. */
    public void notifyFailure(IconOptionsCallback callback) {
        // A failure gives the callback an empty list on the main thread, not an error.
        mainHandler.post(new DispatchRunnable2(10, callback, new ArrayList()));
    }

    /** Builds the options of the built-in icon pack in the background. */
    public void loadDefaultOptions(IconOptionsCallback callback) {
        // Parsing and building both run on the background thread.
        handler.post(() -> {
            try {
                IconAdapterBeanV2 bean = gson.fromJson(loadDefaultData(), IconAdapterBeanV2.class);
                // Run inline on the background thread, not posted again.
                new IconListUpdateTask(this, bean, context, callback, -1).run();
            } catch (Exception e) {
                // Any exception, including one from building the list, ends in an empty list.
                notifyFailure(callback);
            }
        });
    }

    /** The built-in icon pack's data. */
    public String loadDefaultData() {
        // Null when the asset cannot be read.
        return readAsset(context, DEFAULT_DATA_ASSET);
    }

    /** Keeps the icon pack data; data that does not parse is reported to the listener. */
    public void applyData(String data, LoadCallback listener) {
        try {
            // Parsed only to check the data; the result is discarded and the raw text is stored.
            gson.fromJson(data, IconAdapterBeanV2.class);
            // Stored only after it parses, so this path never saves data that failed to parse.
            prefs.edit().putString("icon_pack_data", data).apply();
        } catch (Exception e) {
            // The error reaches the listener on the main thread; a success is not reported.
            mainHandler.post(new DispatchRunnable3(16, listener, e));
        }
    }

    private static String readAsset(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            byte[] buffer = new byte[in.available()];
            int read = 0;
            // Loops because a single read may return fewer bytes than asked for.
            while (read < buffer.length) {
                int n = in.read(buffer, read, buffer.length - read);
                // An early end of stream keeps the bytes read so far.
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(buffer, 0, read, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
