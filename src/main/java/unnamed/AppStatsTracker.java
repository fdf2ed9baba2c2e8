package unnamed;

import android.util.Log;

/** Usage statistics: records which screens are shown, in the log. */
public class AppStatsTracker {
    public static final AppStatsTracker INSTANCE = new AppStatsTracker();

    public void onScreen(String screen) {
        Log.i("AppStatsTracker", "screen " + screen);
    }
}
