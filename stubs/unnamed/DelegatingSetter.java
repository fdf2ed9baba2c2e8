package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for a future internal: copies the delegate future's result into the owner once the delegate is done. */
public final class DelegatingSetter implements Runnable {
    final TimeLimitedFuture owner;
    final ListenableFuture future;

    public DelegatingSetter(TimeLimitedFuture owner, ListenableFuture future) {
        this.owner = owner;
        this.future = future;
    }

    @Override
    public void run() {
        if (owner.value != this) {
            return;
        }
        Object value = TimeLimitedFuture.extractValue(future);
        if (ResultFutureBase.HELPER.compareAndSetValue(owner, this, value)) {
            TimeLimitedFuture.finish(owner);
        }
    }
}
