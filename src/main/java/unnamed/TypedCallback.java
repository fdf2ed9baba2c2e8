/*
 * Passes a save's success or error on to the SaveCallback the IconMaskController holds at that
 * moment. The field is read on each call, so a callback set after the save began still gets the
 * result.
 */
package unnamed;

/** Kind 29: the icon mask was written; the IconMaskController's callback is told. */
public final class TypedCallback implements SaveCallback {
    public final int kind;
    public final Object target;

    public TypedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess() {
        SaveCallback callback = ((IconMaskController) target).callback;
        // With no callback set, the result is dropped and nothing else reacts to it.
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        SaveCallback callback = ((IconMaskController) target).callback;
        if (callback != null) {
            callback.onError(throwable);
        }
    }
}
