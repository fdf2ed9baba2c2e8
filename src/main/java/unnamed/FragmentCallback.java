/*
 * A Function1 whose behaviour is chosen by kind; only kind 2 acts, and every call returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Fragment callbacks by kind; kind 2 shows the decoration store's items after the built-in decorations. */
public final class FragmentCallback implements Function1 {
    private final int kind;
    private final Object fragment;

    public FragmentCallback(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 2) {
            DecorationConfigFragment configFragment = (DecorationConfigFragment) fragment;
            // Copying decorationItems into a new list lets the received items be appended without
            // changing the fragment's own list.
            ArrayList items = new ArrayList(configFragment.decorationItems);
            // A null value submits the built-in items alone.
            if (value != null) {
                items.addAll((List) value);
            }
            // Nothing is submitted while the adapter is not set.
            if (configFragment.decorationAdapter != null) {
                configFragment.decorationAdapter.submit(items);
            }
        }
        return Unit.INSTANCE;
    }
}
