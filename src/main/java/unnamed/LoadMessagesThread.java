/*
 * A background thread that parses the JSON array of saved messages from the feedback cache
 * preferences into MessageEntry objects. It then switches to the UI thread to replace the
 * activity's message list and refresh its adapter.
 */
package unnamed;

import android.content.Context;

import com.example.feedback_client.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/** Reads the sent messages saved in the feedback cache file and shows them in the list. */
public final class LoadMessagesThread extends Thread {
    public final MainActivity activity;

    public LoadMessagesThread(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final ArrayList<MessageEntry> loaded = new ArrayList<>();
        // A missing key yields the empty array text, so a first run loads no entries.
        String saved = activity.getSharedPreferences(MainActivity.CACHE_NAME, Context.MODE_PRIVATE).getString("messages", "[]");
        // A malformed array or entry stops the loop, but the entries parsed before it are still
        // shown.
        try {
            JSONArray array = new JSONArray(saved);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                MessageEntry entry = new MessageEntry();
                entry.type = object.optString("type");
                entry.content = object.optString("content");
                entry.time = object.optLong("time");
                loaded.add(entry);
            }
        } catch (Exception ignored) {
        }
        // The list and adapter are changed only on the UI thread, keeping them in step with the
        // view that reads them.
        activity.runOnUiThread(() -> {
            if (activity.mMessageList == null) {
                return;
            }
            activity.mMessageList.clear();
            activity.mMessageList.addAll(loaded);
            if (activity.mMessageAdapter != null) {
                activity.mMessageAdapter.notifyDataSetChanged();
            }
        });
    }
}
