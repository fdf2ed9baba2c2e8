/*
 * Unregisters one back-press callback when cancelled. It removes the callback from the
 * dispatcher's deque and cancels it if it was the callback in progress. It then detaches this
 * cancellable from the callback and runs its enabled-changed hook once before clearing it.
 */
package unnamed;

import androidx.activity.Cancellable;
import androidx.activity.OnBackPressedCallback;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function0;

public final class OnBackCancellable implements Cancellable {
    public final BackDispatcher owner;
    public final OnBackPressedCallback callback;

    public OnBackCancellable(BackDispatcher dispatcher, OnBackPressedCallback backCallback) {
        // Dereferences the callback, so a null callback fails here at construction.
        backCallback.getClass();
        this.owner = dispatcher;
        this.callback = backCallback;
    }

    @Override
    public void cancel() {
        BackDispatcher dispatcher = owner;
        ArrayDeque callbacks = dispatcher.callbacks;
        OnBackPressedCallback backCallback = callback;
        callbacks.remove(backCallback);
        OnBackPressedCallback inProgress = dispatcher.inProgressCallback;
        // The callback in progress is told of the cancellation before the dispatcher's reference
        // is cleared.
        if (CollectionUtils.areEqual(inProgress, backCallback)) {
            backCallback.handleOnBackCancelled();
            dispatcher.inProgressCallback = null;
        }

        backCallback.removeCancellable(this);
        Function0 function0 = backCallback.getEnabledChangedCallback$activity_release();
        if (function0 != null) {
            function0.invoke();
        }
        backCallback.setEnabledChangedCallback$activity_release(null);
    }
}
