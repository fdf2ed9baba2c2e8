package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/** Hands a view model lazy the store of its owner (kind 5: an activity's). */
public final class ViewModelStoreProducer implements Function0 {
    public final int kind;
    public final ViewModelStoreOwner owner;

    public ViewModelStoreProducer(int kind, ViewModelStoreOwner owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // The store is fetched on every invoke and never kept, so it is always the owner's current
        // one.
        return owner.getViewModelStore();
    }
}
