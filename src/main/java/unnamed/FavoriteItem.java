package unnamed;

import android.content.ComponentName;
import android.content.Intent;

/** One slot of the favourites panel: an app (component and launch intent), an empty slot, or the add button. */
public class FavoriteItem {
    public ComponentName component;
    public Intent intent;
    /**
     * When both flags are false, the slot is an app with a component and an intent.
     */
    public boolean isEmpty;
    public boolean isAddButton;
}
