package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Applies an icon adapter: a JSON object whose entries are icon options (theme_icon_back, theme_icon_stroke, ...),
 * each stored as its JSON text in the icon pack preferences, where the icon cache reads them.
 */
public class IconAdapterHelper {
    public static void applyConfig(Context context, String config) {
        // A null config writes nothing.
        if (config == null) {
            return;
        }
        try {
            // Invalid JSON throws before the editor exists, so nothing is written.
            JSONObject options = new JSONObject(config);
            SharedPreferences.Editor editor = context.getSharedPreferences("icon_pack_prefs", Context.MODE_PRIVATE).edit();
            // A JSONException partway through skips apply, so no key of this config is written.
            for (Iterator<String> keys = options.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Values of every JSON type are stored as text, e.g. true as "true".
                editor.putString(key, String.valueOf(options.get(key)));
            }
            editor.apply();
        } catch (JSONException ignored) {
        }
    }
}
