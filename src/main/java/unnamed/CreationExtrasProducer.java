package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.jvm.functions.Function0;

/** Hands a view model lazy the default creation extras of its owner (kind 2: an activity's). */
public final class CreationExtrasProducer implements Function0 {
    public final int kind;
    public final HasDefaultViewModelProviderFactory owner;

    public CreationExtrasProducer(int kind, HasDefaultViewModelProviderFactory owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // kind is not read. Every kind returns the owner's default extras.
        return owner.getDefaultViewModelCreationExtras();
    }
}
