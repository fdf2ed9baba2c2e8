/*
 * Holds, as public fields, the wiring of one ad request's dependency graph: the app component
 * above it, a parent request component, and providers for the request's configuration, size,
 * format, parsing, response and reward listeners. The rest are providers of event sources,
 * trackers and their groups, sorted by the event they follow (state, error, click, impression,
 * load, video, native, dispatch, paid, reporting). Every field starts null and is filled in by
 * whoever builds the component.
 */
package unnamed;

/**
 * The ads SDK's request component (a Dagger subcomponent): the app component it hangs from, its parent
 * request component, and the providers and provider groups that the per-ad graphs (RtbNativeAdAdapter) read.
 */
public class RequestComponent implements AdapterConfig {
    public AppComponent appComponent;
    /**
     * Another component of this same type, so request components can form a chain; null until set.
     */
    public RequestComponent parentComponent;
    /**
     * The ScopedProvider fields, from here through rewardListeners, supply the request's own data
     * rather than listener sets.
     */
    public ScopedProvider adConfiguration;
    public ScopedProvider requestInfo;
    public ScopedProvider adSizeInfo;
    public ScopedProvider adFormat;
    public ScopedProvider responseParser;
    public ScopedProvider responseInfo;
    public ScopedProvider rewardListeners;
    /**
     * From here the BindingProvider fields each serve one event kind, as its name shows: sources
     * raise the event, trackers follow it, groups bundle either.
     */
    public BindingProvider stateSourceGroups;
    public BindingProvider stateTrackerGroups;
    public BindingProvider errorSourceGroups;
    public BindingProvider adEventSources;
    public BindingProvider adEventSourceGroups;
    public BindingProvider adEventTrackerGroups;
    public BindingProvider clickSources;
    public BindingProvider clickTrackers;
    public BindingProvider clickSourceGroups;
    public BindingProvider clickTrackerGroups;
    public BindingProvider impressionSources;
    public BindingProvider impressionTrackers;
    public BindingProvider impressionSourceGroups;
    public BindingProvider impressionTrackerGroups;
    public BindingProvider loadedSourceGroups;
    public BindingProvider orphanSourceGroups;
    public BindingProvider appEventSourceGroups;
    public BindingProvider loadSources;
    public BindingProvider loadSourceGroups;
    public BindingProvider loadFailureSources;
    public BindingProvider loadStartSources;
    public BindingProvider loadFailureGroups;
    public BindingProvider loadStartGroups;
    public BindingProvider loadTrackerGroups;
    public BindingProvider loadTrackers;
    public BindingProvider loadMonitors;
    public BindingProvider videoSourceGroups;
    public BindingProvider nativeSourceGroups;
    public BindingProvider dispatchSourceGroups;
    public BindingProvider paidEventSourceGroups;
    public BindingProvider reportingSourceGroups;
    public BindingProvider reportingSources;
    /**
     * The last four fields use their own provider types, for logging, the ad session, reporting
     * and inspection.
     */
    public LoggingProvider eventLogger;
    public AdSessionProvider adSession;
    public ReportingProvider reporter;
    public InspectorProvider inspector;
}
