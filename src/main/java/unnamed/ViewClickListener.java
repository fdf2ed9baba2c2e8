package unnamed;

import android.view.View;

/** Click listener whose kind picks the ClickDispatcher2 action; 2 adds photos to the daily wallpaper gallery. */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // A new dispatcher is made on every click; kind and target pass through unchanged.
        new ClickDispatcher2(kind, target).onClick(v);
    }
}
