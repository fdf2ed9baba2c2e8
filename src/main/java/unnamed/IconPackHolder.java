package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** The 3D icon pack page: its options, their adapter, the page view (with its page indicator) and context. */
public class IconPackHolder {
    /**
     * Final, so it is refilled in place rather than replaced.
     */
    public final ArrayList options = new ArrayList();
    public RecyclerView.Adapter adapter;
    public View rootView;
    public Context context;
}
