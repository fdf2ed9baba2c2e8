// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** A generated signal: its text and its result code (-1 when no signal was made). */
public class SignalResult {
    public final String signal;
    public final int code;

    public SignalResult(String signal, int code) {
        this.signal = signal;
        this.code = code;
    }
}
