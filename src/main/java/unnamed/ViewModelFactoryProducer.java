package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.jvm.functions.Function0;

/** Hands a view model lazy the default factory of its owner. */
public final class ViewModelFactoryProducer implements Function0 {
    public final HasDefaultViewModelProviderFactory owner;

    public ViewModelFactoryProducer(HasDefaultViewModelProviderFactory owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // The factory is fetched from the owner on every invoke and is never stored at
        // construction.
        return owner.getDefaultViewModelProviderFactory();
    }
}
