package unnamed;

import com.android.customization.model.decorator.IconDecOption;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A small holder of three values for several callers (kind tells which), with the provider uris of
 * an icon decorator; parse reads the icon decorator options saved as JSON. Kind 23 (orientation
 * state, display helper, activity) is the set-wallpaper dialog's listener: the picked destination
 * goes to the display helper.
 */
public final class ValueContext implements SetupState.Listener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public Object uris;
    /** As an ad request config: the target info, target options, slot name and request details. */
    public Object info;
    public Object options;
    public Object slotName;
    public Object details;

    public ValueContext(Object first, Object second, Object third) {
        // Kind defaults to 0, which setState ignores.
        this(first, second, third, 0);
    }

    public ValueContext(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ValueContext(Object first, Object second, Object third, int kind, boolean z) {
        this(first, second, third, kind);
    }

    public RequestDetails requestDetails() {
        // Throws ClassCastException when details holds anything but RequestDetails; null passes.
        return (RequestDetails) details;
    }

    /** Reads a JSON array of options, or an object whose values are the options; bad JSON gives none. */
    public static ArrayList<IconDecOption> parse(String json) {
        ArrayList<IconDecOption> options = new ArrayList<>();
        try {
            String text = json == null ? "" : json.trim();
            // Null or blank text, or text not starting with [ or {, gives an empty list.
            if (text.startsWith("[")) {
                JSONArray array = new JSONArray(text);
                for (int i = 0; i < array.length(); i++) {
                    options.add(new IconDecOption(array.getJSONObject(i)));
                }
            } else if (text.startsWith("{")) {
                JSONObject object = new JSONObject(text);
                Iterator<String> keys = object.keys();
                while (keys.hasNext()) {
                    // The key names are dropped; only the values become options.
                    options.add(new IconDecOption(object.getJSONObject(keys.next())));
                }
            }
        } catch (Exception e) {
            // Parsing stops at the first bad entry; options read before it are kept.
            e.printStackTrace();
        }
        return options;
    }

    @Override
    public void setState(int destination) {
        // Only kind 23 forwards; second must then be a DisplayHelper.
        if (kind == 23) {
            ((DisplayHelper) second).onDestinationPicked(destination);
        }
    }
}
