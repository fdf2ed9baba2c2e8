/*
 * Each click stores the check box's state in the default shared preferences, written in the
 * background through apply.
 */
package unnamed;

import android.preference.PreferenceManager;
import android.view.View;

import com.example.search.SearchActivity;

/** Saves the search page's "search bar in notifications" check box as pref_enable_notification_toolbar. */
public final class NotifyCheckClickListener implements View.OnClickListener {
    public final SearchActivity activity;

    public NotifyCheckClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Reads mCheckBox when the click arrives, so the saved value is whatever the box shows at
        // that moment.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putBoolean("pref_enable_notification_toolbar", activity.mCheckBox.isChecked()).apply();
    }
}
