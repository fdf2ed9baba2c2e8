/*
 * Data-binding class for a color editing layout. It maps the layout's views into a slot array once
 * and passes the switch and seek bar containers to the base binding. It tags the root and tracks
 * pending rebinds with a dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.iconlib.edit.studio.views.SeekbarContainerView;
import com.welrovan.oreo.R;

public final class ColorEditBinding extends BindingBase {
    /**
     * Maps view ids to slots in the array from mapBindings, with slot 0 used as the root layout;
     * slots 1 and 3 are mapped but not passed to the base constructor.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        idToIndex.put(R.id.colors, 1);
        idToIndex.put(R.id.enable_switch, 2);
        idToIndex.put(R.id.relation, 3);
        idToIndex.put(R.id.scale, 4);
        idToIndex.put(R.id.angle, 5);
        idToIndex.put(R.id.offset_x, 6);
        idToIndex.put(R.id.offset_y, 7);
    }

    public ColorEditBinding(View view) {
        // 8 is the slot count: root slot 0 plus the seven ids registered above.
        this(view, DataBinder.mapBindings(view, 8, null, idToIndex));
    }

    private ColorEditBinding(View view, Object[] bindings) {
        super(null, view, (SeekbarContainerView) bindings[5], (SwitchMaterial) bindings[2], (SeekbarContainerView) bindings[6], (SeekbarContainerView) bindings[7], (SeekbarContainerView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag("color_edit_bottom");
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marking the binding dirty before requestRebind makes hasPendingBindings report true
            // until executeBindings runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables are bound, so executing only clears the dirty flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
