package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.UUID;

/** Helpers of the feedback screen: toasts, the install's feedback id and the message list as JSON. */
public final class MathUtils {
    public static Toast makeToast(Context context, int duration, String text) {
        // The argument order differs from Toast.makeText: duration comes before text here.
        return Toast.makeText(context, text, duration);
    }

    /** A random id made once per install and kept in the feedback cache file. */
    public static String getUid(Context context) {
        // The id stays in the "cache" file until the app's data is cleared.
        SharedPreferences prefs = context.getSharedPreferences("cache", Context.MODE_PRIVATE);
        String uid = prefs.getString("uid", null);
        if (uid == null) {
            uid = UUID.randomUUID().toString();
            // apply writes to disk in the background, but the in-memory preferences already return
            // the new id.
            prefs.edit().putString("uid", uid).apply();
        }
        return uid;
    }

    /** The messages (MessageEntry) as a JSON array of {type, content, time}. */
    public static JSONArray toJsonArray(ArrayList messages) {
        JSONArray array = new JSONArray();
        // A null list gives an empty array rather than throwing.
        if (messages == null) {
            return array;
        }
        for (Object item : messages) {
            // Every element must be a MessageEntry, or the cast throws ClassCastException.
            MessageEntry entry = (MessageEntry) item;
            try {
                JSONObject object = new JSONObject();
                object.put("type", entry.type);
                object.put("content", entry.content);
                object.put("time", entry.time);
                // An entry that fails to encode is skipped; the rest are still added.
                array.put(object);
            } catch (JSONException ignored) {
            }
        }
        return array;
    }
}
