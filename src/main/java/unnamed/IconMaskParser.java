package unnamed;

import android.content.Context;

import com.android.customization.model.mask.IconMaskOption;
import com.google.gson.Gson;

/** Reads a stored icon mask option. */
public final class IconMaskParser {

    private IconMaskParser() {
    }

    /** The mask option of the JSON, or null when it is not valid JSON. */
    public static IconMaskOption parse(Context context, String json) {
        try {
            return new Gson().fromJson(json, IconMaskOption.class);
        } catch (Exception e) {
            return null;
        }
    }
}
