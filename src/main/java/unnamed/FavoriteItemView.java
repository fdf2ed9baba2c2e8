package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** The view of one favourites slot; a tap starts its app or, on an empty slot, opens the app chooser. */
public class FavoriteItemView extends FrameLayout {
    /**
     * The panel that holds this slot; null until it is assigned.
     */
    public FavoritesPanel panel;

    public FavoriteItemView(Context context) {
        super(context);
    }
}
