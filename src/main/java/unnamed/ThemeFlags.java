package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.iconlib.edit.studio.bean.IconConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/** The icon packs made in the icon editor (each a folder with config.json), and theme state flags. */
public final class ThemeFlags {
    public static final ThemeFlags INSTANCE = new ThemeFlags();

    /** Whether the prime themes are unlocked; only the billing code may set it. */
    public static boolean primeUnlocked;

    private ThemeFlags() {
    }

    /** The folder that holds the icon editor's packs. */
    public static String getConfigDir(Context context) {
        // Kept under the app's private files folder.
        return new File(context.getFilesDir(), "icon_configs").getAbsolutePath();
    }

    private static File configFile(Context context, String name) {
        // The name is used as a folder name; the empty-name check exists only in isIconPackActive.
        return new File(getConfigDir(context), name + "/config.json");
    }

    /** Whether an icon editor pack of that name exists. */
    public static boolean isIconPackActive(Context context, String name) {
        // A null or empty name is never active, and the disk is not read.
        return !TextUtils.isEmpty(name) && configFile(context, name).exists();
    }

    /** Records the pack as the applied icon pack. */
    public static void applyIconPack(Context context, String name) {
        SettingsManager.getInstance(context).putString("icon_pack_prefs", "icon_pack_name", name);
    }

    /** The style of the named pack, or null when it is missing or unreadable. */
    public static IconConfig loadIconConfig(Context context, String name) {
        // Read as UTF-8 explicitly, not in the platform default.
        try (Reader reader = new InputStreamReader(new FileInputStream(configFile(context, name)),
                StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, IconConfig.class);
        } catch (Exception e) {
            return null;
        }
    }
}
