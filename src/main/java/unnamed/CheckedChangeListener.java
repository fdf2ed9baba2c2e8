/*
 * Applies a compound button's checked state to the layer of a LayerOptionsFragment. The kind value
 * chooses what changes: the enabled flag, the fill colour, or bit 1 of the target mask. After the
 * change, ListChangeNotifier is called with the fragment's context.
 */
package unnamed;

import android.content.Context;
import android.widget.CompoundButton;

import com.iconlib.edit.studio.MainActivity;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final LayerOptionsFragment owner;
    /**
     * 0 selects the enabled flag, 1 the fill colour, and any other value the target bit.
     */
    public final int kind;

    public CheckedChangeListener(LayerOptionsFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
        switch (kind) {
            case 0:
                this.owner.getLayer().setEnabled(isChecked);
                break;
            case 1:
                this.owner.getLayer().setFillColor(isChecked);
                break;
            default:
                // Only the lowest bit of the target mask is set or cleared, because & -2 keeps
                // every other bit. For example, target 6 checked gives 7, and target 7 unchecked
                // gives 6.
                this.owner.getLayer().setTarget(isChecked ? this.owner.getLayer().getTarget() | 1 : this.owner.getLayer().getTarget() & -2);
                break;
        }
        int state = MainActivity.DEFAULT_STATE;
        // Every branch reaches this notification, and it runs only after the layer has been
        // changed.
        Context requireContext = this.owner.requireContext();
        ListChangeNotifier.notifyChanged(requireContext);
    }

}
