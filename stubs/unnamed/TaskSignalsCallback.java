// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** Hands the signals the service sends to the remote-signals task. */
public final class TaskSignalsCallback implements BaseCallback {
    public final BaseRemoteSignalsTask task;

    public TaskSignalsCallback(BaseRemoteSignalsTask task) {
        this.task = task;
    }
}
