// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** Why an ad request failed (its error code). */
public final class RequestFailure extends Exception {
    public final int errorCode;

    public RequestFailure(int errorCode) {
        this.errorCode = errorCode;
    }
}
