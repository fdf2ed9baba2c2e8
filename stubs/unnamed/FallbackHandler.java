// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import com.google.common.base.Function;

/** Turns a failure into a fallback result; kind 7 (a signal generator's) gives the empty signal with code -1. */
public class FallbackHandler implements Function {
    public final int kind;
    public final Object owner;

    public FallbackHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object apply(Object failure) {
        return kind == 7 ? new SignalResult("", -1) : null;
    }
}
