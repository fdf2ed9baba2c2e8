package unnamed;

/** Completes a CompleterFuture; cancelling the future clears tag and future and sets cancellationFuture. */
public final class Completer {
    public Object tag;
    public Object future;
    /**
     * Created together with the completer, so it exists before any cancel sets it.
     */
    public SettableFutureAdapter cancellationFuture = new SettableFutureAdapter();
}
