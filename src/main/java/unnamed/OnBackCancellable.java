package unnamed;

public final class OnBackCancellable implements CancelHandle {
    public final BackDispatcher owner;
    public final BackCallback callback;

    public OnBackCancellable(BackDispatcher dispatcher, BackCallback backCallback) {
        backCallback.getClass();
        this.owner = dispatcher;
        this.callback = backCallback;
    }

    @Override
    public void cancel() {
        BackDispatcher dispatcher = owner;
        CallbackDeque callbacks = dispatcher.callbacks;
        BackCallback backCallback = callback;
        callbacks.remove(backCallback);
        BackCallback inProgress = dispatcher.inProgressCallback;
        if (CollectionUtils.areEqual(inProgress, backCallback)) {
            backCallback.handleOnBackCancelled();
            dispatcher.inProgressCallback = null;
        }

        backCallback.removeCancellable(this);
        Invokable function0 = backCallback.getEnabledChangedCallback$activity_release();
        if (function0 != null) {
            function0.invoke();
        }
        backCallback.setEnabledChangedCallback$activity_release(null);
    }
}
