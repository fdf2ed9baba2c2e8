package unnamed;

public final class LifecycleListener implements ConnectionStateListener {
    public final OwnerScope owner;

    public LifecycleListener(OwnerScope owner) {
        this.owner = owner;
    }

    @Override
    public final void onIdle() {
    }

    @Override
    public final void onOpen() {
        StopSignal stopSignal = new StopSignal();
        ScopeUtils.dispatch(this.owner, stopSignal);
    }

    @Override
    public final void onClose() {
        StopSignal stopSignal = new StopSignal();
        ScopeUtils.dispatch(this.owner, stopSignal);
    }
}
