package com.android.customization.model.color;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseOption;

/** A color choice of the color section: its overlay packages by category, source, index and style. */
public abstract class ColorOption implements BaseOption {
    /** Overlay package (or value) per theme category key, e.g. "android.theme.customization.system_palette". */
    public final Map<String, String> packages = new HashMap<>();
    public String source;
    public int index;
    /**
     * TONAL_SPOT until it is set.
     */
    public String style = "TONAL_SPOT";

    /**
     * The packages as JSON; with insertTimestamp the time of the call is added under
     * "_applied_timestamp" so a re-apply of the same colors is still seen as a change.
     */
    public JSONObject getJsonPackages(boolean insertTimestamp) throws JSONException {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, String> entry : packages.entrySet()) {
            // Entries with a null value are left out rather than written.
            if (entry.getValue() != null) {
                json.put(entry.getKey(), entry.getValue());
            }
        }
        if (insertTimestamp) {
            // The timestamp is in milliseconds and is put after the packages, so a category key
            // "_applied_timestamp" would be overwritten.
            json.put("_applied_timestamp", System.currentTimeMillis());
        }
        return json;
    }

    public String getSource() {
        return source;
    }

    public int getIndex() {
        return index;
    }

    public String getStyle() {
        return style;
    }
}
