package unnamed;

import android.content.Context;

import com.google.gson.Gson;

import java.util.List;

/**
 * Stores the selected options of one icon customization (mask, shape, stroke...) as JSON in the
 * "icon_pack_prefs" settings, under the key or, in preview mode, under key + "_preview".
 */
public class OptionManager {
    public final Context context;
    public final String key;
    public boolean previewMode = true;

    public OptionManager(Context context, String key) {
        // Keeps the application context, so a manager that outlives an activity does not hold on
        // to it.
        this.context = context.getApplicationContext();
        this.key = key;
    }

    /** Saves the options and reports success to the callback. */
    public void apply(List options, SaveCallback callback) {
        String json = new Gson().toJson(options);
        // Overwrites the stored list. Preview writes go to a separate key, so the applied value
        // stays untouched while previewMode is on.
        SettingsManager.getInstance(context).putString("icon_pack_prefs", previewMode ? key + "_preview" : key, json);
        // A null callback just skips the notice.
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
