// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** An ad server response; its body lists the ad configs. */
public class ServerResponse {
    public final Body body = new Body();

    /** The parsed body of the response. */
    public static class Body {
        public final List adConfigs = new ArrayList();
    }
}
