// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** A listener bound to the worker pool it runs on. */
public final class ListenerBinding {
    public final Object listener;
    public final WorkerPool pool;

    public ListenerBinding(Object listener, WorkerPool pool) {
        this.listener = listener;
        this.pool = pool;
    }
}
