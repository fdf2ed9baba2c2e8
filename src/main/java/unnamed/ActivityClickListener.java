package unnamed;

import android.view.View;

/**
 * Click listener of the daily wallpaper screens; the kind picks the action, run by
 * ClickDispatcher2: 1 chooses the user's photos as source, 2 adds photos to the gallery.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActivityClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // A new dispatcher is made for every click, so no state carries over between clicks.
        new ClickDispatcher2(kind, target).onClick(v);
    }
}
