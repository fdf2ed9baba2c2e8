/*
 * Ties a coroutine scope to Compose remembering. When this object is forgotten or abandoned, the
 * scope is cancelled with a new StopSignal as the cause; being remembered does nothing.
 */
package unnamed;

import androidx.compose.runtime.RememberObserver;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class LifecycleListener implements RememberObserver {
    public final CoroutineScope owner;

    public LifecycleListener(CoroutineScope owner) {
        this.owner = owner;
    }

    @Override
    public final void onRemembered() {
    }

    @Override
    public final void onForgotten() {
        StopSignal stopSignal = new StopSignal();
        // If the scope has no Job, CoroutineScope.cancel throws IllegalStateException.
        CoroutineScopeKt.cancel(this.owner, stopSignal);
    }

    @Override
    public final void onAbandoned() {
        StopSignal stopSignal = new StopSignal();
        CoroutineScopeKt.cancel(this.owner, stopSignal);
    }
}
