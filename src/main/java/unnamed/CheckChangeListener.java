package unnamed;

import android.widget.CompoundButton;

/**
 * Toggles of the decoration screen: kind 0 paints the decoration in the fill colour, kind 1 sets
 * the decoration's high target bit (256).
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final DecorationConfigFragment fragment;
    private final int kind;

    public CheckChangeListener(DecorationConfigFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (kind == 0) {
            fragment.getDecoration().setFillColor(checked);
        } else {
            // Only bit 256 changes; the other target bits are kept. Example: target 3 becomes 259
            // when checked, and stays 3 when unchecked.
            int target = fragment.getDecoration().getTarget();
            fragment.getDecoration().setTarget(checked ? target | 256 : target & ~256);
        }
        // The list is refreshed after either toggle so the rows show the new setting.
        fragment.getDecorationListAdapter().notifyDataSetChanged();
    }
}
