/*
 * Rebuilds the theme activity's filter selection when the popup's confirm button is tapped: the
 * list is cleared, the selected chips of the four chip groups are added, the shared filter flag is
 * updated, and then the popup closes.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.welrovan.theme.store.NewThemeTabActivity;
import com.welrovan.theme.store.util.FlowLayout;

import java.util.ArrayList;

/** The filter popup's confirm button: takes the selected chip of each kind as the new filters and closes the popup. */
public final class ApplyFilterListener implements View.OnClickListener {
    public final NewThemeTabActivity activity;
    public final FlowLayout style;
    public final FlowLayout shape;
    public final FlowLayout color;
    public final FlowLayout life;
    public final PopupWindow popup;

    public ApplyFilterListener(NewThemeTabActivity activity, FlowLayout style, FlowLayout shape, FlowLayout color, FlowLayout life, PopupWindow popup) {
        this.activity = activity;
        this.style = style;
        this.shape = shape;
        this.color = color;
        this.life = life;
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        // Clearing first means chips deselected since the last confirmation drop out of the
        // filters.
        activity.selectedFilters.clear();
        addSelected(style, activity.styleTags);
        addSelected(shape, activity.shapeTags);
        addSelected(color, activity.colorTags);
        addSelected(life, activity.lifeTags);
        // The flag is 0 when no chip was selected in any group, and 1 otherwise.
        NewThemeTabActivity.sFilterState = activity.selectedFilters.isEmpty() ? 0 : 1;
        popup.dismiss();
    }

    private void addSelected(FlowLayout layout, ArrayList tags) {
        // Chip i stands for tag i, and the loop stops at the shorter of the two: with 5 chips and
        // 3 tags, only the first 3 chips are checked.
        for (int i = 0; i < layout.getChildCount() && i < tags.size(); i++) {
            if (layout.getChildAt(i).isSelected()) {
                activity.selectedFilters.add(tags.get(i));
            }
        }
    }
}
