package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Finds a view by id among the direct children of a binding root and their subtrees. */
public final class ViewLookup {

    public static View findChildViewById(View rootView, int id) {
        // A non-group root gives null.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            // findViewById also matches the child itself; the root itself is never matched.
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
