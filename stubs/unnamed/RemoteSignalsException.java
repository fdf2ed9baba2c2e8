// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** Why a remote-signals request failed (1: the service call failed). */
public final class RemoteSignalsException extends Exception {
    public final int errorCode;

    public RemoteSignalsException(int errorCode) {
        this.errorCode = errorCode;
    }
}
