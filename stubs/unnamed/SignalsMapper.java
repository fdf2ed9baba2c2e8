// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import com.google.common.base.Function;

/** Maps loaded signals to the next step's value (kind 5, with the ad response when given); without the ads SDK it makes nothing. */
public class SignalsMapper implements Function {
    public final int kind;
    public final Object adResponse;

    public SignalsMapper(int kind) {
        this(kind, null);
    }

    public SignalsMapper(int kind, Object adResponse) {
        this.kind = kind;
        this.adResponse = adResponse;
    }

    @Override
    public Object apply(Object loaded) {
        return null;
    }
}
