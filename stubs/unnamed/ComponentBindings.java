// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import java.util.Collections;
import java.util.Set;

/** The bindings a ServiceComponent takes from its parent graph (unset without the ads SDK). */
public class ComponentBindings {
    public ScopedProvider adRequestProvider;
    public ScopedProvider builderProvider;
    public ScopedProvider clipProvider;
    public ScopedProvider containerProvider;
    public ScopedProvider contextProvider;
    public ControlSource control;
    public ScopedProvider dataProvider;
    public ScopedProvider dataProvider2;
    public ScopedProvider dataSourceProvider;
    public DisplaySource display;
    public ExtrasSource extras;
    public ScopedProvider extrasProvider;
    public FeedSource feed;
    public ScopedProvider fileProvider;
    public ScopedProvider flagProvider;
    public ScopedProvider flagsProvider;
    public ScopedProvider focusProvider;
    public FormatSource format;
    public ScopedProvider frameProvider;
    public ScopedProvider framesProvider;
    public ScopedProvider glProvider;
    public ScopedProvider holderProvider;
    public ScopedProvider hostProvider;
    public ScopedProvider hostsProvider;
    public ScopedProvider layoutProvider;
    public ScopedProvider loggerProvider;
    public ScopedProvider mapProvider;
    public ScopedProvider metaProvider;
    public ScopedProvider modelProvider;
    public ScopedProvider nodeProvider;
    public ScopedProvider optionsProvider;
    public ScopedProvider peerProvider;
    public ScopedProvider pipeProvider;
    public ScopedProvider pixelProvider;
    public ScopedProvider playerProvider;
    public PresenterSource presenter;
    public ScopedProvider profileProvider;
    public ScopedProvider queueProvider;
    public ScopedProvider rendererProvider;
    public ScopedProvider reportProvider;
    public ScopedProvider scrollProvider;
    public ScopedProvider sessionProvider;
    public ScopedProvider shrinkProvider;
    public ScopedProvider signalsProvider;
    public ScopedProvider styleProvider;
    public ScopedProvider themeProvider;
    public ScopedProvider tileProvider;
    public ScopedProvider titleProvider;
    public ScopedProvider uiProvider;
    public ScopedProvider versionProvider;
    public ScopedProvider zoomProvider;
    public final ContextBindings context = new ContextBindings();
    public final SettingsSource settingsSource = new SettingsSource();
    public final ZoneSource zoneSource = new ZoneSource();

    /** The parent context: its app config and its trace and signal listener entries. */
    public static final class ContextBindings {
        public AppConfig appConfig;
        public Set traceEntries = Collections.EMPTY_SET;
        public Set signalEntries = Collections.EMPTY_SET;
    }

    /** Holds the ad settings. */
    public static final class SettingsSource {
        public Object settings;
    }

    /** Holds the ad zone. */
    public static final class ZoneSource {
        public Zone zone;
    }
}
