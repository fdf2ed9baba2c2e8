package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Builds the plain view of a customization section: a vertical column headed by its title. */
public final class SectionViews {
    /**
     * Static helpers only.
     */
    private SectionViews() {
    }

    /**
     * Title added first, so content added later goes below it.
     */
    public static LinearLayout titled(Context context, CharSequence title) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        layout.addView(titleView);
        return layout;
    }

    /** Takes the view out of its parent, if it has one. */
    public static void remove(View view) {
        // A null view, a detached one, or one whose parent is not a ViewGroup is left as it is.
        if (view != null && view.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) view.getParent()).removeView(view);
        }
    }
}
