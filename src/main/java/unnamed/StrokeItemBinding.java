/*
 * Binds a list-item layout with a stroke image, a check image and a stroke label, and keeps direct
 * references to those three views. The constructor maps the views by id once, tags the root view
 * with this binding and marks itself dirty so that a rebind is scheduled. executeBindings only
 * clears the dirty flags and sets no view values.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrovan.oreo.R;

public final class StrokeItemBinding extends DataBinder {
    public static final SparseIntArray viewIdMap;

    public final ImageView checkImageView;
    public final ImageView strokeImageView;
    public final TextView strokeTextView;

    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        // Each id maps to its slot in the bindings array; slot 0 holds the root layout.
        viewIdMap.put(R.id.stroke_iv, 1);
        viewIdMap.put(R.id.check_iv, 2);
        viewIdMap.put(R.id.stroke_tv, 3);
    }

    public StrokeItemBinding(View v) {
        super(null, v, 0);
        Object[] objectBinding = DataBinder.mapBindings(v, 4, null, viewIdMap);
        ImageView lImageView0 = (ImageView) objectBinding[2];
        ImageView lImageView1 = (ImageView) objectBinding[1];
        TextView lTextView2 = (TextView) objectBinding[3];
        checkImageView = lImageView0;
        strokeImageView = lImageView1;
        strokeTextView = lTextView2;
        dirtyFlags = -1L;
        ((RelativeLayout) objectBinding[0]).setTag(null);
        v.setTag(R.id.dataBinding, this);
        // dirtyFlags is only changed under this object's lock, the same lock that executeBindings
        // and hasPendingBindings use.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }
}
