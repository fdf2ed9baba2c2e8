package unnamed;

import android.widget.CompoundButton;

/** Kind 2: the decoration screen's display mode toggle (1 draws the decoration in front of the icon). */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    private final int kind;
    private final DecorationConfigFragment fragment;

    public CheckedChangeHandler(int kind, DecorationConfigFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Other kinds do nothing. Checked maps to mode 1 and unchecked to 0, and the list is then
        // refreshed.
        if (kind == 2) {
            fragment.getDecoration().setDisplaymode(checked ? 1 : 0);
            fragment.getDecorationListAdapter().notifyDataSetChanged();
        }
    }
}
