package unnamed;

import android.widget.CompoundButton;

/**
 * Switches of the decoration screen: kind 0 turns the shuffling of decorations on or off, kind 1
 * the decoration's low target bit (1).
 */
public final class SwitchChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final DecorationConfigFragment fragment;
    private final int kind;

    public SwitchChangeListener(DecorationConfigFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Kind 0 changes only the global flag; the decoration and list stay untouched.
        if (kind == 0) {
            fragment.global.setShuffle_decoration(checked);
            return;
        }
        int target = fragment.getDecoration().getTarget();
        // Only bit 1 changes and other bits are kept; for example, 6 checked becomes 7, and 7
        // unchecked becomes 6.
        fragment.getDecoration().setTarget(checked ? target | 1 : target & ~1);
        // Redraws the list so the items show the new target.
        fragment.getDecorationListAdapter().notifyDataSetChanged();
    }
}
