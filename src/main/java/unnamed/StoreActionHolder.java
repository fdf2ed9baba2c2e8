package unnamed;

import android.app.Activity;

/** A store button's link to the screen it is on. */
public class StoreActionHolder {
    /**
     * Null until set; the holder keeps a reference to the activity for as long as it lives.
     */
    public Activity activity;
}
