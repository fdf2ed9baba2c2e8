/*
 * Handles the hot words HTTP reply for the search screen: caches the body to a file, records when
 * it was fetched, parses it into the activity's word list and posts the refresh to the UI thread.
 * A failure is only logged, and only when showErrors is set.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

import com.example.search.SearchActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Kind 1: the hot words response of the search screen. The body is cached (HotWord.txt) with its
 * time, parsed, and shown (SearchDelayedTask kind 0); with showErrors a failure is logged.
 */
public final class ResponseCallback implements ResponseListener {
    public final int kind;
    public final Context context;
    public final Object target;
    public final boolean showErrors;

    public ResponseCallback(int kind, Context context, Object target, boolean showErrors) {
        this.kind = kind;
        this.context = context;
        this.target = target;
        this.showErrors = showErrors;
    }

    @Override
    public void onResponse(String body) {
        // target must be a SearchActivity, or this cast throws ClassCastException.
        SearchActivity activity = (SearchActivity) target;
        BrowserUtils.writeFile(BrowserUtils.cacheFile(activity, "HotWord.txt"), body);
        // Formatted in the device's default locale and time zone.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("hotwords_time", now).apply();
        activity.mHotWord = ColorResources.parseWords(body);
        // The word list is replaced before the UI task is posted, so the task runs after the new
        // list is in place.
        activity.runOnUiThread(new SearchDelayedTask(activity, 0));
    }

    @Override
    public void onFailure(Exception e) {
        if (showErrors) {
            android.util.Log.w("ResponseCallback", "hot words request failed", e);
        }
    }
}
