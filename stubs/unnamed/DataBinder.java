package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrovan.oreo.R;

/**
 * Stand-in for the data-binding runtime's ViewDataBinding (androidx.databinding, not served):
 * holds the root view of a generated binding. Inflating through it asks the app's ViewBinder
 * for the binding of the layout, as the runtime asks the generated mapper.
 */
public abstract class DataBinder {
    /**
     * Runs the pending bindings once the root is attached again, then stops listening (the runtime's
     * ROOT_REATTACHED_LISTENER).
     */
    static final View.OnAttachStateChangeListener ROOT_REATTACHED_LISTENER = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            Object binding = v.getTag(R.id.dataBinding);
            if (binding instanceof DataBinder) {
                ((DataBinder) binding).mRebindRunnable.run();
            }
            v.removeOnAttachStateChangeListener(this);
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };

    final View mRoot;
    /** Whether a rebind is already posted. */
    boolean mPendingRebind;
    private final Runnable mRebindRunnable = new DispatchRunnable(2, this);

    protected DataBinder(Object bindingComponent, View root, int localFieldCount) {
        this.mRoot = root;
    }

    public View getRoot() {
        return this.mRoot;
    }

    /** Drops the observers of collected bound objects; no binding here observes any, so there are none. */
    static void processReferenceQueue() {
    }

    /** Whether bound values changed since the last executeBindings; the generated impls override it. */
    public boolean hasPendingBindings() {
        return false;
    }

    /** Writes the bound values into the views; the generated impls override it. */
    public void executeBindings() {
    }

    /** Runs the pending bindings now. */
    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Schedules the pending bindings to run on the root's next loop turn, once however often asked. */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // The runtime schedules the rebind with a Choreographer frame callback; this stub always
        // posts the runnable on the root view.
        this.mRoot.post(mRebindRunnable);
    }

    /**
     * Collects the views of the layout into an array: the root at slot 0, every view whose id is in
     * viewsWithIds at the slot the map gives.
     */
    public static Object[] mapBindings(View root, int numBindings, Object includes,
            SparseIntArray viewsWithIds) {
        // This stub ignores includes, whereas the runtime uses it to bind included layouts.
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapViews(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapViews(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int index = viewsWithIds.get(view.getId(), -1);
        if (index > 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapViews(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    public static DataBinder inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return (DataBinder) ViewBinder.inflate(inflater, layoutId, parent, attachToParent);
    }
}
