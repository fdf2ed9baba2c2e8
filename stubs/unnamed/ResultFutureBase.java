package unnamed;

/** Stand-in for a future internal: the base of a future whose value is set once, compare-and-set through HELPER. */
public abstract class ResultFutureBase {
    /** Null while unset, else the value, a FailureResult, a CancellationResult or a DelegatingSetter. */
    public volatile Object value;

    public static final Helper HELPER = new Helper();

    /** Sets a future's value only when it still holds the expected one. */
    public static final class Helper {
        public synchronized boolean compareAndSetValue(ResultFutureBase future, Object expect, Object update) {
            if (future.value != expect) {
                return false;
            }
            future.value = update;
            return true;
        }
    }
}
