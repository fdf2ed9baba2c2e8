/*
 * Completes the task source with an app-scoped app set ID. The ID is read from the app set
 * preferences, or made as a random UUID and saved on first use. The last-used time is stored
 * before the result is set.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.UUID;

/** Gives the app's app set ID (made and stored on first use) to the task source. */
public class qs6 implements Runnable {
    public final int kind;
    public final AppPrefsHolder holder;
    public final TaskCompletionSource source;

    public qs6(int kind, AppPrefsHolder holder, TaskCompletionSource source) {
        this.kind = kind;
        this.holder = holder;
        this.source = source;
    }

    @Override
    public void run() {
        Context context = (Context) holder.first;
        SharedPreferences prefs = AppPrefsHolder.getAppSetIdPrefs(context);
        String id = prefs.getString("app_set_id", null);
        // No ID is stored yet. apply saves the new one without waiting for the write to finish.
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("app_set_id", id).apply();
        }
        try {
            AppPrefsHolder.storeAppSetIdLastUsedTime(context);
        } catch (jw7 e) {
            // Returning here keeps setResult from running on a source that has already failed.
            source.setException(e);
            return;
        }
        source.setResult(new AppSetIdInfo(id, AppSetIdInfo.SCOPE_APP));
    }
}
