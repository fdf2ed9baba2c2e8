// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import com.google.common.base.Function;

/** Turns a failed request step (kind 1: lookup failure, 2: timeout) into its fallback response; the stand-in SDK has none (null). */
public final class FallbackMapper implements Function {
    public final int kind;

    public FallbackMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object failure) {
        return null;
    }
}
