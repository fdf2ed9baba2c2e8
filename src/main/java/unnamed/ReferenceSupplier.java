/*
 * Returns one of two values from a shared ReferenceHolder, chosen by kind. Kind 0 returns the
 * holder's weak reference and requires it to be non-null, and any other kind returns the holder's
 * value.
 */
package unnamed;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class ReferenceSupplier implements Supplier {

    public final int kind;

    public final ReferenceHolder holder;

    public ReferenceSupplier(ReferenceHolder referenceHolder, int i) {
        this.kind = i;
        this.holder = referenceHolder;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        ReferenceHolder referenceHolder = this.holder;
        switch (i) {
            case 0:
                WeakReference weakReference = (WeakReference) referenceHolder.reference;
                // Throws if the reference field is null. The referent inside it may still have
                // been cleared.
                Intrinsics.checkNotNull(weakReference);
                return weakReference;
            default:
                return referenceHolder.value;
        }
    }
}
