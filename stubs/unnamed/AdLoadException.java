// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** An ad load failure with an error code; listener hears where the error came from. */
public class AdLoadException extends Exception {
    public final int errorCode;
    public ErrorListener listener;

    public AdLoadException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    /** Told the source of a load error. */
    public interface ErrorListener {
        void report(Object errorSource);
    }
}
