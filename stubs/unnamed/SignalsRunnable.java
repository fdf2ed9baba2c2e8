// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** Work of a remote-signals task; kind 3 runs when the request future is done and disconnects the client. */
public final class SignalsRunnable implements Runnable {
    public final int kind;
    public final BaseRemoteSignalsTask task;

    public SignalsRunnable(int kind, BaseRemoteSignalsTask task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        if (this.kind == 3) {
            this.task.client.disconnect();
        }
    }
}
