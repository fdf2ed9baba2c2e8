package unnamed;

import android.content.Context;

import java.util.ArrayList;

/** The sidebar's favourite apps panel: its slots, in order, and the context it runs in. */
public class FavoritesPanel {
    public Context context;
    /**
     * Slots in display order; the list reference is final but its contents change.
     */
    public final ArrayList items = new ArrayList();
}
