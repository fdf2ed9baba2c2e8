/*
 * Binds a layout to its switch and slider views: it finds the views through idToIndex and passes
 * them to the superclass. dirtyFlags tracks pending work. The constructor sets it to 1 and
 * requests a rebind, executeBindings clears it to 0 without setting any view values, and
 * hasPendingBindings reports whether it is nonzero. After construction, every read and write of
 * dirtyFlags is done under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.iconlib.edit.studio.views.SeekbarContainerView;
import com.welrovan.oreo.R;

public final class OverwriteBinding extends AbstractOverwriteBinding {
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags;

    public OverwriteBinding(View root) {
        // Asks for 8 binding slots: slot 0 is the root container and slots 1 to 7 follow the id
        // table in the static block.
        this(root, DataBinder.mapBindings(root, 8, null, idToIndex));
    }

    private OverwriteBinding(View root, Object[] bindings) {
        super(null, root,
                (SeekbarContainerView)bindings[5],
                (SwitchMaterial)bindings[3],
                (SeekbarContainerView)bindings[7],
                (SwitchMaterial)bindings[2],

                (SeekbarContainerView)bindings[6]);
        this.dirtyFlags = -1L;

        ((ConstraintLayout)bindings[0]).setTag(null);
        // Stores this binding under the dataBinding tag on the root, so the view can be mapped
        // back to its binding.
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }
    static {
        idToIndex.put(R.id.top_container, 1);
        idToIndex.put(R.id.overwrite_logo, 2);
        idToIndex.put(R.id.enable_switch, 3);
        idToIndex.put(R.id.relation, 4);
        idToIndex.put(R.id.angle, 5);
        idToIndex.put(R.id.radius, 6);
        idToIndex.put(R.id.opacity, 7);
    }
}
