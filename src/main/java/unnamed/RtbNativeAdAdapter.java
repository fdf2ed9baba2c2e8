/*
 * Serves native ads on the real-time-bidding path in two calls. requestNativeAd rejects requests
 * whose native template ids lack the required id or the id of the current listener. It then wires
 * a large graph of providers from the request-scoped and app-wide components reached through
 * adapterConfig, groups them into per-event listener sets, hands those sets to the adapter
 * callback and returns the loader built behind a deferred delegate. loadRtbAd passes the bid
 * response, adapter parameters and request parcel to the remote adapter, choosing the call with or
 * without ad options by comparing the client jar version with a flag-configured minimum.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public final class RtbNativeAdAdapter implements RtbAdLoader {
    public final Context context;
    public final AdapterConfig adapterConfig;
    /**
     * The only mutable field. requestNativeAd reads it twice, once to derive the listener adapter
     * whose template id is checked and once for the native listener module, so it must hold the
     * intended holder before that call.
     */
    public NativeAdListenerHolder listener;
    /**
     * Only its clientJarVersion is used, to pick which remote load method loadRtbAd calls.
     */
    public final VersionInfoParcel versionInfo;

    public RtbNativeAdAdapter(Context context, AdapterConfig adapterConfig, VersionInfoParcel versionInfo) {
        this.context = context;
        this.adapterConfig = adapterConfig;
        this.versionInfo = versionInfo;
    }

    @Override
    public final Object requestNativeAd(ServerTransaction transaction, AdResponseInfo response, RtbAdapterHandle handle) throws AdLoadException {
        // Template ids are held as strings, so each numeric id is turned into text before
        // contains. With ids ["6"] this first check passes, and a list without "6" fails with code
        // 2 before any provider is built.
        ArrayList templateIds = ((RequestConfig) transaction.request.config).nativeTemplateIds;
        if (!templateIds.contains(Integer.toString(6))) {
            throw new AdLoadException(2, "Unified must be used for RTB.");
        }
        NativeListenerAdapter listenerAdapter = NativeListenerAdapter.from(this.listener);
        // The listener's own template id must also be requested. With ids ["6"], a listener
        // reporting 6 passes, while one reporting 3 throws code 1.
        if (!templateIds.contains(Integer.toString(listenerAdapter.templateId()))) {
            throw new AdLoadException(1, "No corresponding native ad listener");
        }
        String adapterName = handle.adapterName;
        // This one request context is shared by requestFactory, transactionFactory, indexedContext
        // and requestWrapper, so every provider below is tied to the same transaction, response
        // and adapter name.
        RequestContext requestContext = new RequestContext(transaction, response, adapterName);
        // The listener adapter enters the graph only through this module, via listenerWrapper
        // further down.
        ListenerModule listenerModule = new ListenerModule(2, listenerAdapter);
        NativeAdListenerHolder currentListener = this.listener;
        // Captures the raw listener holder, which later reaches the event dispatcher through three
        // factories: a transform, a wrapper and an indexed one.
        NativeListenerModule nativeModule = new NativeListenerModule(null, null, currentListener);
        // Assembles the request-scoped providers for the native ad loader.
        RequestComponent component = (RequestComponent) this.adapterConfig;
        AppComponent app = component.appComponent;
        RequestComponent parent = component.parentComponent;
        ContextFactory requestFactory = new ContextFactory(requestContext, 0);
        ScopedProvider adConfiguration = parent.adConfiguration;
        ConstantFactory baseModule = app.defaultModule;
        // Up to the listener-set reads at the end, the code only links providers and factories
        // together; no get() is called on any provider built here until then.
        ScopedProvider boundConfig = ScopedProvider.of(new ContextBoundFactory(adConfiguration, requestFactory, 3));
        ScopedProvider configListener = ScopedProvider.of(new DerivedFactory(boundConfig, 11));
        int setMarker = SetProvider.classMarker;
        // Each SetProvider pairs a members list of single providers with a groups list of
        // providers from the parent component. Every list is created with exactly the capacity of
        // the adds that follow; here one member and two groups.
        List stateMembers = new ArrayList<>(1);
        List stateGroups = new ArrayList<>(2);
        stateGroups.add(parent.stateSourceGroups);
        stateGroups.add(parent.stateTrackerGroups);
        stateMembers.add(configListener);
        SetProvider stateSet = new SetProvider(stateMembers, stateGroups);
        ScopedProvider stateListeners = ScopedProvider.of(new ListenerSetFactory(stateSet, 1));
        // dispatch and executor are reused by every executor-bound, scheduled and runner factory
        // below, so those tasks all share one dispatcher and one background executor.
        ScopedProvider dispatch = ScopedProvider.of(DispatchProviders.dispatcher);
        ScopedProvider executor = app.backgroundExecutor;
        ScopedProvider executorTask = ScopedProvider.of(new ExecutorBoundFactory(dispatch, executor, 1));
        ContextFactory transactionFactory = new ContextFactory(requestContext, 1);
        // Shared by the native asset factory and the response factory.
        IndexedFactory indexedContext = new IndexedFactory(5, requestContext);
        ContextProvider appContext = app.appContext;
        ScopedProvider contextDelegate = ScopedProvider.of(new DeferredFactory(appContext, 9));
        ScopedProvider tracker = ScopedProvider.of(TrackingProviders.tracker);
        SettingsProvider settings = app.appSettings;
        ScopedProvider webViewFactory = app.webViewFactory;
        ScopedProvider scheduler = app.scheduler;
        // Combines app context, settings, the deferred context, the tracker, the web view factory
        // and the scheduler. Its only consumer is the native asset provider.
        ScopedProvider adConfig = ScopedProvider.of(new AdConfigFactory(appContext, settings, contextDelegate, tracker, webViewFactory, scheduler));
        ScopedProvider sdkEnvironment = app.sdkEnvironment;
        ScopedProvider deviceInfo = app.deviceInfo;
        ScopedProvider requestInfo = parent.requestInfo;
        ScopedProvider nativeAssets = ScopedProvider.of(new NativeAssetFactory(sdkEnvironment, deviceInfo, requestFactory, indexedContext, adConfig, requestInfo));
        ConstantFactory assetConstants = new ConstantFactory(9);
        StaticFactory assetStatics = new StaticFactory(9);
        ScopedProvider scheduledTask = ScopedProvider.of(new ScheduledFactory(1, dispatch, executor));
        ScopedProvider clock = ScopedProvider.of(TimeProviders.clock);
        MappedFactory clockMapping = new MappedFactory(clock, 21);
        List errorMembers = new ArrayList<>(2);
        List errorGroups = new ArrayList<>(1);
        errorGroups.add(parent.errorSourceGroups);
        errorMembers.add(scheduledTask);
        errorMembers.add(clockMapping);
        SetProvider errorSet = new SetProvider(errorMembers, errorGroups);
        // The error listener set feeds both the native ad provider and, through errorImpressions,
        // the impression set, so errors and impressions share one provider.
        ScopedProvider errorListeners = ScopedProvider.of(new CompositeFactory(errorSet, requestFactory, transactionFactory, 5));
        ScopedProvider transactionWrapper = ScopedProvider.of(new WrappingFactory(5, transactionFactory));
        ContextProvider adContext = app.appContext;
        ScopedProvider adExecutor = app.backgroundExecutor;
        ScopedProvider adScheduler = app.scheduler;
        ScopedProvider adSizeInfo = parent.adSizeInfo;
        ScopedProvider eventClock = app.eventClock;
        ScopedProvider adFormat = parent.adFormat;
        ScopedProvider adRequestInfo = parent.requestInfo;
        LoggingProvider eventLogger = parent.eventLogger;
        // The central native ad provider. Mapped, derived and selector factories over it supply
        // members of the ad-event, click, impression, loaded, load, dispatch and paid-event sets,
        // each with its own index.
        ScopedProvider nativeAd = ScopedProvider.of(new NativeAdFactory(adContext, adExecutor, adScheduler, transactionFactory, requestFactory, adSizeInfo, nativeAssets, assetConstants, assetStatics, eventClock, adFormat, adRequestInfo, eventLogger, errorListeners, transactionWrapper));
        DerivedFactory nativeAdEvents = new DerivedFactory(nativeAd, 6);
        NetworkProvider network = app.networkClient;
        ScopedProvider networkRequest = ScopedProvider.of(new ContextualFactory(requestFactory, network, 0));
        SelectorFactory networkSelector = new SelectorFactory(networkRequest, 15);
        List adEventMembers = new ArrayList<>(4);
        List adEventGroups = new ArrayList<>(2);
        // The parent's ad event sources sit in the members list beside the three local providers,
        // filling its capacity of four.
        adEventMembers.add(parent.adEventSources);
        adEventGroups.add(parent.adEventSourceGroups);
        adEventGroups.add(parent.adEventTrackerGroups);
        adEventMembers.add(executorTask);
        adEventMembers.add(nativeAdEvents);
        adEventMembers.add(networkSelector);
        SetProvider adEventSet = new SetProvider(adEventMembers, adEventGroups);
        ScopedProvider adEventListeners = ScopedProvider.of(new EventSetFactory(adEventSet, 2));
        ContextProvider rendererContext = app.appContext;
        ScopedProvider rendererPool = app.rendererPool;
        ScopedProvider uiExecutor = app.uiExecutor;
        ScopedProvider mediaProvider = app.mediaProvider;
        ConstantFactory emptyModule = DefaultModules.emptyModule;
        // The renderer is the second shared source. It feeds the click, impression, exposure,
        // dispatch and paid-event sets through their own selector or mapped factories.
        ScopedProvider renderer = ScopedProvider.of(new RendererFactory(rendererContext, rendererPool, uiExecutor, transactionFactory, requestFactory, mediaProvider, emptyModule));
        ScopedProvider rendererClicks = ScopedProvider.of(new DerivedFactory(renderer, 10));
        ScopedProvider clickRunner = ScopedProvider.of(new RunnerFactory(dispatch, executor, 2));
        ScopedProvider sessionStore = app.sessionStore;
        AdSessionProvider adSession = parent.adSession;
        ScopedProvider sessionEvents = ScopedProvider.of(new SessionFactory(sessionStore, adSession, 0));
        ScopedProvider sessionClicks = ScopedProvider.of(new DerivedFactory(sessionEvents, 9));
        MappedFactory nativeAdClicks = new MappedFactory(nativeAd, 9);
        List clickMembers = new ArrayList<>(5);
        List clickGroups = new ArrayList<>(3);
        clickMembers.add(parent.clickSources);
        clickMembers.add(parent.clickTrackers);
        clickGroups.add(parent.clickSourceGroups);
        clickGroups.add(parent.clickTrackerGroups);
        clickMembers.add(rendererClicks);
        clickMembers.add(clickRunner);
        // Unlike the other locally built providers, sessionClicks goes into the groups list, which
        // makes three groups beside four members.
        clickGroups.add(sessionClicks);
        clickMembers.add(nativeAdClicks);
        SetProvider clickSet = new SetProvider(clickMembers, clickGroups);
        ScopedProvider clickListeners = ScopedProvider.of(new ListenerSetFactory(clickSet, 0));
        ScopedProvider rendererImpressions = ScopedProvider.of(new SelectorFactory(renderer, 13));
        ScopedProvider impressionTask = ScopedProvider.of(new ExecutorBoundFactory(dispatch, executor, 2));
        DerivedFactory errorImpressions = new DerivedFactory(errorListeners, 3);
        MappedFactory nativeAdImpressions = new MappedFactory(nativeAd, 10);
        List impressionMembers = new ArrayList<>(6);
        List impressionGroups = new ArrayList<>(2);
        impressionMembers.add(parent.impressionSources);
        impressionMembers.add(parent.impressionTrackers);
        impressionGroups.add(parent.impressionSourceGroups);
        impressionGroups.add(parent.impressionTrackerGroups);
        impressionMembers.add(rendererImpressions);
        impressionMembers.add(impressionTask);
        impressionMembers.add(errorImpressions);
        impressionMembers.add(nativeAdImpressions);
        SetProvider impressionSet = new SetProvider(impressionMembers, impressionGroups);
        ScopedProvider impressionListeners = ScopedProvider.of(new EventSetFactory(impressionSet, 1));
        MappedFactory nativeAdLoaded = new MappedFactory(nativeAd, 11);
        List loadedMembers = new ArrayList<>(1);
        List loadedGroups = new ArrayList<>(1);
        loadedGroups.add(parent.loadedSourceGroups);
        loadedMembers.add(nativeAdLoaded);
        SetProvider loadedSet = new SetProvider(loadedMembers, loadedGroups);
        ScopedProvider loadedListeners = ScopedProvider.of(new EventSetFactory(loadedSet, 9));
        ScopedProvider environment = app.sdkEnvironment;
        ScopedProvider environmentRequest = ScopedProvider.of(new ContextualFactory(requestFactory, environment, 1));
        SelectorFactory environmentSelector = new SelectorFactory(environmentRequest, 8);
        List orphanMembers = new ArrayList<>(1);
        new ArrayList<>(1).add(parent.orphanSourceGroups);
        orphanMembers.add(environmentSelector);
        int orphanSetMarker = SetProvider.classMarker;
        ScopedProvider appEventRunner = ScopedProvider.of(new RunnerFactory(dispatch, executor, 5));
        List appEventMembers = new ArrayList<>(1);
        List appEventGroups = new ArrayList<>(1);
        appEventGroups.add(parent.appEventSourceGroups);
        appEventMembers.add(appEventRunner);
        SetProvider appEventSet = new SetProvider(appEventMembers, appEventGroups);
        ScopedProvider appEventListeners = ScopedProvider.of(new EventSetFactory(appEventSet, 10));
        ScopedProvider configLoads = ScopedProvider.of(new SelectorFactory(boundConfig, 14));
        DerivedFactory nativeAdLoads = new DerivedFactory(nativeAd, 7);
        // The load set is the largest: seven members, five from the parent plus the config and
        // native ad loads, and four parent groups.
        List loadMembers = new ArrayList<>(7);
        List loadGroups = new ArrayList<>(4);
        loadMembers.add(parent.loadSources);
        loadGroups.add(parent.loadSourceGroups);
        loadMembers.add(parent.loadFailureSources);
        loadMembers.add(parent.loadStartSources);
        loadGroups.add(parent.loadFailureGroups);
        loadGroups.add(parent.loadStartGroups);
        loadGroups.add(parent.loadTrackerGroups);
        loadMembers.add(parent.loadTrackers);
        loadMembers.add(parent.loadMonitors);
        loadMembers.add(configLoads);
        loadMembers.add(nativeAdLoads);
        SetProvider loadSet = new SetProvider(loadMembers, loadGroups);
        ScopedProvider loadListeners = ScopedProvider.of(new MonitorSetFactory(loadSet, 0));
        // The video set is built from the ad-event listener set, so video events depend on the
        // ad-event wiring finished above.
        ScopedProvider adEventVideo = ScopedProvider.of(new MappedFactory(adEventListeners, 5));
        DerivedFactory adEventVideoEvents = new DerivedFactory(adEventVideo, 8);
        ScopedProvider videoRunner = ScopedProvider.of(new RunnerFactory(dispatch, executor, 4));
        List videoMembers = new ArrayList<>(2);
        List videoGroups = new ArrayList<>(1);
        videoGroups.add(parent.videoSourceGroups);
        videoMembers.add(adEventVideoEvents);
        videoMembers.add(videoRunner);
        SetProvider videoSet = new SetProvider(videoMembers, videoGroups);
        ScopedProvider videoListeners = ScopedProvider.of(new EventSetFactory(videoSet, 4));
        // listenerWrapper is reused by the image loader, the transformed listener, the
        // delegate-bound factories, the view binder and the final loader factory, so all of them
        // see the same listener module.
        WrappingFactory listenerWrapper = new WrappingFactory(9, listenerModule);
        WrappingFactory wrappedListener = new WrappingFactory(11, listenerWrapper);
        ListenerBinderFactory listenerBinder = new ListenerBinderFactory(wrappedListener, executor);
        List nativeMembers = new ArrayList<>(1);
        List nativeGroups = new ArrayList<>(1);
        nativeGroups.add(parent.nativeSourceGroups);
        nativeMembers.add(listenerBinder);
        SetProvider nativeSet = new SetProvider(nativeMembers, nativeGroups);
        ScopedProvider nativeListeners = ScopedProvider.of(new NativeSetFactory(nativeSet));
        ScopedProvider rendererExposure = ScopedProvider.of(new SelectorFactory(renderer, 12));
        TransformFactory nativeModuleTransform = new TransformFactory(7, nativeModule);
        WrappingFactory nativeModuleWrapper = new WrappingFactory(10, nativeModule);
        IndexedFactory nativeModuleIndex = new IndexedFactory(8, nativeModule);
        ScopedProvider rendererDispatch = ScopedProvider.of(new MappedFactory(renderer, 12));
        SelectorFactory nativeAdDispatch = new SelectorFactory(nativeAd, 10);
        List dispatchMembers = new ArrayList<>(2);
        List dispatchGroups = new ArrayList<>(1);
        dispatchGroups.add(parent.dispatchSourceGroups);
        dispatchMembers.add(rendererDispatch);
        dispatchMembers.add(nativeAdDispatch);
        SetProvider dispatchSet = new SetProvider(dispatchMembers, dispatchGroups);
        ScopedProvider dispatchListeners = ScopedProvider.of(new MonitorSetFactory(dispatchSet, 2));
        ScopedProvider dispatchConfiguration = parent.adConfiguration;
        StateProvider adState = app.adState;
        // The event dispatcher consumes the impression, dispatch, click and app-event sets, so
        // those must exist first. Its exposure mapping and derived events are built from it
        // afterwards.
        ScopedProvider eventDispatcher = ScopedProvider.of(new EventDispatcherFactory(nativeModuleTransform, nativeModuleWrapper, nativeModuleIndex, impressionListeners, dispatchListeners, clickListeners, appEventListeners, dispatchConfiguration, requestFactory, adState, adSession));
        MappedFactory dispatcherExposure = new MappedFactory(eventDispatcher, 23);
        List exposureMembers = new ArrayList<>(1);
        List exposureGroups = new ArrayList<>(1);
        exposureMembers.add(rendererExposure);
        // The dispatcher's exposure mapping sits in the groups list while the renderer exposure is
        // the single member.
        exposureGroups.add(dispatcherExposure);
        SetProvider exposureSet = new SetProvider(exposureMembers, exposureGroups);
        ScopedProvider exposureListeners = ScopedProvider.of(new EventSetFactory(exposureSet, 6));
        ScopedProvider paidEventRunner = ScopedProvider.of(new RunnerFactory(dispatch, executor, 3));
        SelectorFactory nativeAdPaidEvents = new SelectorFactory(nativeAd, 9);
        List paidEventMembers = new ArrayList<>(2);
        List paidEventGroups = new ArrayList<>(1);
        paidEventGroups.add(parent.paidEventSourceGroups);
        paidEventMembers.add(paidEventRunner);
        paidEventMembers.add(nativeAdPaidEvents);
        SetProvider paidEventSet = new SetProvider(paidEventMembers, paidEventGroups);
        // This event set factory is left unscoped and passed straight into the triple factory with
        // the renderer set and the scheduler.
        EventSetFactory paidEventFactory = new EventSetFactory(paidEventSet, 0);
        ScopedProvider rendererPaidEvents = ScopedProvider.of(new SelectorFactory(renderer, 11));
        List rendererMembers = new ArrayList<>(1);
        // The renderer paid-event set has no groups, so only rendererPaidEvents contributes to it.
        List noGroups = Collections.EMPTY_LIST;
        rendererMembers.add(rendererPaidEvents);
        SetProvider rendererSet = new SetProvider(rendererMembers, noGroups);
        ScopedProvider paidScheduler = app.scheduler;
        ScopedProvider paidEventListeners = ScopedProvider.of(new TripleFactory(paidEventFactory, rendererSet, paidScheduler, 0));
        WrappingFactory requestWrapper = new WrappingFactory(4, requestContext);
        ScopedProvider responseParser = parent.responseParser;
        ScopedProvider responseInfo = parent.responseInfo;
        ResponseFactory responseFactory = new ResponseFactory(requestFactory, requestWrapper, responseParser, indexedContext, responseInfo);
        List reportingMembers = new ArrayList<>(1);
        List reportingGroups = new ArrayList<>(1);
        reportingGroups.add(parent.reportingSourceGroups);
        reportingMembers.add(parent.reportingSources);
        SetProvider reportingSet = new SetProvider(reportingMembers, reportingGroups);
        MonitorSetFactory reportingFactory = new MonitorSetFactory(reportingSet, 1);
        ReportingProvider reporter = parent.reporter;
        // The native loader collects the state, load and loaded listener sets, the reporter, the
        // response factory and the reporting set. It is used only as an input to the final loader
        // factory.
        NativeLoaderFactory nativeLoader = new NativeLoaderFactory(transactionFactory, requestFactory, stateListeners, loadListeners, reporter, responseFactory, dispatch, reportingFactory, loadedListeners, transactionWrapper);
        DerivedFactory dispatcherEvents = new DerivedFactory(eventDispatcher, 17);
        ScopedProvider requestParser = ScopedProvider.of(new ParserFactory(requestFactory, 1));
        StaticFactory imageStatics = new StaticFactory(10);
        ConstantFactory imageConstants = new ConstantFactory(10);
        TransformFactory listenerTransform = new TransformFactory(6, listenerWrapper);
        ScopedProvider transformedListener = ScopedProvider.of(new WrappingFactory(8, listenerTransform));
        SettingsProvider imageSettings = app.appSettings;
        ScopedProvider loaderExecutor = app.backgroundExecutor;
        ImageLoaderFactory imageLoader = new ImageLoaderFactory(imageSettings, adSession, requestParser, listenerWrapper, imageStatics, imageConstants, loaderExecutor, transformedListener);
        // Created empty so that the delegate request, response, network and link factories and the
        // view binder can refer to the loader before the factory that builds it exists.
        DeferredFactory loaderDelegate = new DeferredFactory();
        ScopedProvider delegateRequest = ScopedProvider.of(new DelegateBoundFactory(requestWrapper, loaderDelegate, listenerWrapper, 3));
        ScopedProvider delegateResponse = ScopedProvider.of(new TripleFactory(requestWrapper, loaderDelegate, listenerWrapper, 1));
        ScopedProvider loaderUiExecutor = app.uiExecutor;
        ScopedProvider delegateNetwork = ScopedProvider.of(new NetworkBoundFactory(requestWrapper, loaderDelegate, listenerWrapper, loaderUiExecutor, 5));
        ScopedProvider delegateLink = ScopedProvider.of(new LinkedFactory(loaderDelegate, listenerWrapper, 8));
        ContextProvider loaderContext = app.appContext;
        ScopedProvider viewBinder = ScopedProvider.of(new ViewBinderFactory(loaderContext, listenerWrapper, imageLoader, loaderDelegate));
        SessionContextFactory sessionContext = new SessionContextFactory(loaderContext, adSession, 0);
        InspectorProvider inspector = parent.inspector;
        ScopedProvider loaderClock = app.eventClock;
        StateProvider loaderState = app.adState;
        ScopedProvider featureFlags = app.featureFlags;
        // Installs the real loader provider into the deferred factory, closing the cycle between
        // the loader and its delegate-bound helpers. It has to run before loaderDelegate.get() at
        // the end of the method.
        DeferredFactory.setDelegate(loaderDelegate, ScopedProvider.of(new NativeAdLoaderFactory(nativeLoader, loaderExecutor, listenerWrapper, dispatcherEvents, imageLoader, requestParser, inspector, delegateRequest, delegateResponse, delegateNetwork, delegateLink, viewBinder, sessionContext, loaderClock, loaderState, loaderContext, transformedListener, clock,
                featureFlags)));
        // The handle's callback must be a NativeAdapterCallback here. It receives every listener
        // set before the loader is handed back.
        NativeAdapterCallback adapterCallback = (NativeAdapterCallback) handle.callback;
        // These get() calls are where the listener sets are first taken from their providers. The
        // reward set is the only one taken directly from the parent component.
        ClickListenerSet clicks = (ClickListenerSet) clickListeners.get();
        AppEventListenerSet appEvents = (AppEventListenerSet) appEventListeners.get();
        ImpressionListenerSet impressions = (ImpressionListenerSet) impressionListeners.get();
        AdEventListenerSet adEvents = (AdEventListenerSet) adEventListeners.get();
        LoadListenerSet loads = (LoadListenerSet) loadListeners.get();
        RewardListenerSet rewards = (RewardListenerSet) parent.rewardListeners.get();
        VideoListenerSet videos = (VideoListenerSet) videoListeners.get();
        NativeListenerSet natives = (NativeListenerSet) nativeListeners.get();
        ExposureListenerSet exposures = (ExposureListenerSet) exposureListeners.get();
        PaidEventListenerSet paidEvents = (PaidEventListenerSet) paidEventListeners.get();
        // Ten sets are attached, in the order the constructor expects, so events from the loaded
        // ad reach the listeners registered on each set.
        adapterCallback.attachListeners(new AdapterListenerSets(clicks, appEvents, impressions, adEvents, loads, rewards, videos, natives, exposures, paidEvents));
        // Resolves the deferred delegate installed above and returns it as the native loader.
        return (NativeAdLoader) loaderDelegate.get();
    }

    /**
     * Passes the bid to the adapter held by the handle. RemoteException from either remote call
     * becomes AdapterRemoteException, which must be unchecked since no exception is declared.
     */
    @Override
    public final void loadRtbAd(ServerTransaction transaction, AdResponseInfo response, RtbAdapterHandle handle) {
        try {
            Object adapterObject = handle.adapter;
            AdapterCallback callback = handle.callback;
            // handle.adapter must be a RemoteRtbAdapter; the callback is cast to
            // RemoteAdapterCallback only when it is passed on.
            RemoteRtbAdapter adapter = (RemoteRtbAdapter) adapterObject;
            String adUnitKey = response.adUnitKey;
            JSONObject adapterParams = response.adapterParams;
            // The ad unit key is set before either load call, so the adapter has it whichever
            // branch runs.
            adapter.setAdUnitKey(adUnitKey);
            int clientJarVersion = this.versionInfo.clientJarVersion;
            ConfigFlag minVersionFlag = FlagKeys.rtbNativeMinJarVersion;
            // The minimum version comes from the flag lookup as an Integer and is unboxed for the
            // comparison.
            int minVersion = (Integer) zzbd.zzc().a(minVersionFlag);
            String bidResponse = response.bidResponse;
            Context context = this.context;
            // Adapters below the configured jar version get the call without ad options.
            if (clientJarVersion < minVersion) {
                // For example, a client version of 5 against a minimum of 6 takes this path. Both
                // branches build a new wrapped context and a new RtbLoadCallback around this
                // adapter and the handle.
                adapter.loadNativeAd(bidResponse, adapterParams.toString(), ((RequestConfig) transaction.request.config).requestParcel, new WrappedContext(context), new RtbLoadCallback(this, handle), (RemoteAdapterCallback) callback);
                return;
            }
            String params = adapterParams.toString();
            RequestConfig config = (RequestConfig) transaction.request.config;
            // Versions equal to or above the minimum reach here and also receive the request
            // config's ad options.
            adapter.loadNativeAdWithOptions(bidResponse, params, config.requestParcel, new WrappedContext(context), new RtbLoadCallback(this, handle), (RemoteAdapterCallback) callback, config.adOptions);
        } catch (RemoteException e) {
            throw new AdapterRemoteException(e);
        }
    }
}
