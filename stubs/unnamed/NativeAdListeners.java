package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for an ads SDK internal (the ads SDK is not served): the listeners a native ad load reports to, one per template kind. */
public class NativeAdListeners {
    public InstallAdListener installListener;
    public ContentAdListener contentListener;
    public final Map<String, CustomAdListener> customListeners = new HashMap<>();
    public UnifiedAdListener unifiedListener;
    public InstreamAdListener instreamListener;
}
