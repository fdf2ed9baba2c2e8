package unnamed;

import android.content.Context;
import android.widget.ListView;

/** The list of a drop-down popup; the selection can be hidden while the list is touched. */
public class DropDownListView extends ListView {
    public boolean listSelectionHidden;

    public DropDownListView(Context context) {
        super(context);
    }

    public void setListSelectionHidden(boolean hidden) {
        // Only stores the flag; nothing in this class redraws the list.
        this.listSelectionHidden = hidden;
    }
}
