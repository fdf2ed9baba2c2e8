package unnamed;

import android.app.Activity;

/** Something to do with an activity once it is available. */
public interface ActivityHook {
    /**
     * Implementations receive the activity once it exists.
     */
    void onActivity(Activity activity);
}
