/*
 * Sends the pending feedback off the main thread, then handles the outcome on the UI thread. It
 * builds JSON from the activity's pending list and posts it, treating an empty payload or any
 * exception as failure. On success it logs the first pending report as a timestamped message,
 * saves all messages to the cache preferences, removes the cached draft and empties the text
 * field. The pending list is cleared in either case.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.example.feedback_client.MainActivity;

/**
 * Posts the first waiting feedback report. On success the report joins the shown and saved
 * messages and the typed text and its cache are cleared; on failure the text stays.
 */
public final class SendFeedbackThread extends Thread {
    public final MainActivity activity;

    public SendFeedbackThread(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        boolean sent;
        try {
            String json = MainActivity.buildJsonObject(activity.mNeededProcessingList);
            // An empty JSON string is not posted and counts as failure, as does any exception
            // while building or posting.
            sent = json.length() > 0 && MainActivity.postFeedBack(json);
        } catch (Exception e) {
            sent = false;
        }
        // Copied to an effectively final local so the UI-thread lambda can read it.
        final boolean success = sent;
        activity.runOnUiThread(() -> {
            // The progress dialog closes whether or not the send succeeded.
            activity.mProgressDialog.cancel();
            if (success) {
                // Only the first pending report becomes a message entry, stamped with the current
                // time.
                FeedbackInfo info = (FeedbackInfo) activity.mNeededProcessingList.get(0);
                MessageEntry entry = new MessageEntry();
                entry.type = info.feedbackType;
                entry.content = info.content;
                entry.time = System.currentTimeMillis();
                activity.mMessageList.add(entry);
                activity.mMessageAdapter.notifyDataSetChanged();
                // The whole message list is rewritten as a JSON array under "messages", and the
                // cached draft key is removed in the same edit.
                activity.getSharedPreferences(MainActivity.CACHE_NAME, Context.MODE_PRIVATE).edit()
                        .putString("messages", MathUtils.toJsonArray(activity.mMessageList).toString())
                        .remove(MainActivity.CONTENT_STRING).apply();
                activity.mContentText.setText("");
                Toast.makeText(activity, "Thanks for your feedback", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, "Sending failed, please try again", Toast.LENGTH_SHORT).show();
            }
            // Pending reports are dropped even on failure, so a retry must build a new pending
            // entry; the typed text stays in the field.
            activity.mNeededProcessingList.clear();
        });
    }
}
