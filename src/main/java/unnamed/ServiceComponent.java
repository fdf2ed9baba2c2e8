/*
 * Wires a graph of providers from a ServiceModule, a ComponentBindings, a ValueContext and a
 * ViewHolder, then turns parts of that graph into a ServiceHandle when asked. The constructor
 * creates its providers in dependency order, with each factory receiving objects made above it.
 * Grouped sets are assembled by SetBuilder from two lists. A DelegatingFactory breaks a cycle
 * between navigation and the view factory that needs it. The constructor never calls get(), so
 * provider values are first read in buildLoader and buildInterceptors. buildLoader packs the
 * resolved values and the interceptor set into a ComponentRegistry and then a ServiceHandle.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.Lazy;

public final class ServiceComponent extends BaseComponent {
    /**
     * The four constructor arguments are kept as fields because buildLoader and buildInterceptors
     * read them after construction, for example config.options, module.executorProvider,
     * bindings.context and viewHolder.build.
     */
    public final ServiceModule module;
    public final ComponentBindings bindings;
    public final ViewHolder viewHolder;
    public final ValueContext config;
    /**
     * Built from contextTask, chainScope and chainMerge plus the module's executor and fetch
     * providers. It is then shared by two LinkFactory instances, a ProbeLinkFactory and
     * componentProvider, so it must be assigned before all four.
     */
    public final ScopedProvider contextProvider;
    public final ScopedProvider clientProvider;
    public final ScopedProvider schedulerProvider;
    public final ScopedProvider cacheProvider;
    public final ScopedProvider policyProvider;
    public final ScopedProvider bundleProvider;
    public final ScopedProvider listenerProvider;
    public final ScopedProvider requestProvider;
    public final ScopedProvider settingsProvider;
    public final ScopedProvider headerProvider;
    public final ScopedProvider emptyProvider;
    public final ScopedProvider webViewProvider;
    public final ScopedProvider preferenceProvider;
    public final ScopedProvider tokenProvider;
    public final ScopedProvider contextWrapperProvider;
    public final ScopedProvider sessionProvider;
    public final ScopedProvider emptyProvider2;
    public final ScopedProvider settingsProvider2;
    public final ScopedProvider settingsProvider3;
    /**
     * Starts without a delegate and receives one near the end of the constructor. This lets
     * navigation take it as an input before the view factory that depends on navigation exists.
     */
    public final DelegatingFactory lateBinding;
    public final ScopedProvider tokenProvider2;
    public final ScopedProvider componentProvider;

    /**
     * Statement order matters throughout: every factory is handed objects created above it, so a
     * new provider must be inserted after all of its inputs. Fields such as contextProvider,
     * policyProvider and tokenProvider are assigned midway because later factories take them.
     */
    public ServiceComponent(ServiceModule module, ComponentBindings bindings, ValueContext config, ViewHolder viewHolder) {
        super(4);
        this.module = module;
        this.bindings = bindings;
        this.viewHolder = viewHolder;
        this.config = config;
        // Two sources are built over the same config, with 0 here and 1 in secondarySource below.
        // Most factories take configSource, while OptionsFactory, RequestFactory, modelChain and
        // HostFactory take both.
        ConfigValueSource configSource = new ConfigValueSource(config, 0);
        ScopedProvider appContext = bindings.contextProvider;
        BindingSource bindingSource = module.bindingSource;
        ScopedProvider sourceProvider = ScopedProvider.of(new SourceFactory(appContext, configSource, 3));
        // sourceProvider is used twice: by ListenerFactory with 11 here for the client set, and by
        // CacheFactory with 14 for contextWrapperProvider later.
        ScopedProvider sourceListener = ScopedProvider.of(new ListenerFactory(sourceProvider, 11));
        ScopedProvider contextSource = module.contextSource;
        ScopedProvider contextTask = ScopedProvider.of(new ContextTaskFactory(contextSource, 1));
        ScopedProvider probe = ScopedProvider.of(new ProbeFactory(configSource, 0));
        ViewConfigSource viewConfig = module.viewConfig;
        Selector selector = Selectors.DEFAULT;
        // chain is shared by chainScope and chainMerge, so both of them and contextProvider rest
        // on the same ChainFactory instance.
        ScopedProvider chain = ScopedProvider.of(new ChainFactory(viewConfig, probe, selector, 2, false));
        ServiceConfigSource serviceConfig = module.serviceConfig;
        ScopedProvider chainScope = ScopedProvider.of(new ScopeFactory(0, chain, serviceConfig));
        ScopedProvider chainMerge = ScopedProvider.of(new MergeFactory(chain, contextTask, 0));
        ScopedProvider executor = module.executorProvider;
        ScopedProvider fetch = module.fetchProvider;
        this.contextProvider = ScopedProvider.of(new SessionFactory(contextTask, chainScope, executor, chainMerge, fetch));
        ScopedProvider contextLink = ScopedProvider.of(new LinkFactory(this.contextProvider, probe, 1));
        ViewSource viewSource = new ViewSource(viewHolder, 1);
        WrapperFactory viewWrapper = new WrapperFactory(9, viewSource);
        BridgeFactory viewBridge = new BridgeFactory(8, viewWrapper);
        int defaultSize = SetBuilder.defaultSize;
        // Each grouped set below follows this shape: two ArrayLists whose capacities equal the
        // adds that follow, filled in interleaved order, then passed to SetBuilder as first and
        // second list. Here the first list ends as sourceListener and viewBridge, and the second
        // as sessionProvider, loggerProvider and contextLink, matching capacities 2 and 3.
        List clientProviders = new ArrayList<>(2);
        List clientCollections = new ArrayList<>(3);
        clientCollections.add(bindings.sessionProvider);
        clientCollections.add(bindings.loggerProvider);
        clientProviders.add(sourceListener);
        clientCollections.add(contextLink);
        clientProviders.add(viewBridge);
        SetBuilder clientSet = new SetBuilder(clientProviders, clientCollections);
        this.clientProvider = ScopedProvider.of(new CollectingFactory(clientSet, 1));
        // The provider over the shared SchedulerFactory.INSTANCE is paired with the module
        // executor in RendererFactory, DispatchFactory and ScopeFactory several times, each with a
        // different int argument. buildLoader casts its value to Analytics.
        this.schedulerProvider = ScopedProvider.of(SchedulerFactory.INSTANCE);
        ScopedProvider bundleRenderer = ScopedProvider.of(new RendererFactory(this.schedulerProvider, executor, 1));
        ConfigValueSource secondarySource = new ConfigValueSource(config, 1);
        WrapperFactory configWrapper = new WrapperFactory(5, config);
        ScopedProvider serviceDelegate = ScopedProvider.of(new DelegatingFactory(serviceConfig, 9));
        ScopedProvider viewHolderProvider = ScopedProvider.of(ViewHolderFactory.INSTANCE);
        RegistrySource registrySource = module.registrySource;
        ScopedProvider state = module.stateProvider;
        ScopedProvider data = module.dataProvider;
        // gateway feeds job just below and is passed again to componentProvider at the end.
        ScopedProvider gateway = ScopedProvider.of(new GatewayFactory(serviceConfig, registrySource, serviceDelegate, viewHolderProvider, state, data));
        ScopedProvider gate = module.gateProvider;
        ScopedProvider flag = module.flagProvider;
        ScopedProvider layout = bindings.layoutProvider;
        ScopedProvider job = ScopedProvider.of(new JobFactory(gate, flag, configSource, configWrapper, gateway, layout));
        ViewSource primaryViewSource = new ViewSource(viewHolder, 0);
        ScopedProvider modelDispatch = ScopedProvider.of(new DispatchFactory(1, this.schedulerProvider, executor));
        // The model set holds modelDispatch in the first list and the modelProvider binding in the
        // second.
        List modelProviders = new ArrayList<>(1);
        List modelCollections = new ArrayList<>(1);
        modelCollections.add(bindings.modelProvider);
        modelProviders.add(modelDispatch);
        SetBuilder modelSet = new SetBuilder(modelProviders, modelCollections);
        // modelChain combines the model set with both config sources and is reused by
        // OptionsFactory, modelListener and modelCache.
        ScopedProvider modelChain = ScopedProvider.of(new ChainFactory(modelSet, configSource, secondarySource, 5));
        this.cacheProvider = ScopedProvider.of(new ProxyFactory(5, secondarySource));
        ScopedProvider node = bindings.nodeProvider;
        ScopedProvider clock = module.clockProvider;
        ScopedProvider options = bindings.optionsProvider;
        ExtrasSource extras = bindings.extras;
        // Takes fifteen inputs, so it must follow job, modelChain and cacheProvider. It is then
        // wrapped many times with different int arguments (ListenerFactory 6 and 7, HolderFactory
        // 9, 10 and 11, CacheFactory 9 and 10), each wrapper a separate object. buildInterceptors
        // binds its value to the primary pool.
        policyProvider = ScopedProvider.of(new OptionsFactory(serviceConfig, executor, data, secondarySource, configSource, node, job, primaryViewSource, viewSource, clock, options, layout, extras, modelChain, this.cacheProvider));
        ListenerFactory policyListener = new ListenerFactory(policyProvider, 6);
        PlatformSource platform = module.platformSource;
        ScopedProvider platformPolicy = ScopedProvider.of(new PolicyFactory(configSource, platform, 0));
        CacheFactory platformCache = new CacheFactory(platformPolicy, 15);
        // bundleProviders ends as containerProvider, bundleRenderer, policyListener and
        // platformCache, and bundleCollections as versionProvider and extrasProvider.
        List bundleProviders = new ArrayList<>(4);
        List bundleCollections = new ArrayList<>(2);
        bundleProviders.add(bindings.containerProvider);
        bundleCollections.add(bindings.versionProvider);
        bundleCollections.add(bindings.extrasProvider);
        bundleProviders.add(bundleRenderer);
        bundleProviders.add(policyListener);
        bundleProviders.add(platformCache);
        SetBuilder bundleSet = new SetBuilder(bundleProviders, bundleCollections);
        bundleProvider = ScopedProvider.of(new BundleFactory(bundleSet, 2));
        ScopedProvider version = module.versionProvider;
        ScopedProvider jobs = module.jobProvider;
        ScopedProvider events = module.eventProvider;
        // request is the base for requestListener, for CacheFactory wrappers with 13, 12 and 11,
        // and for HolderFactory with 12, so all of those must come after it.
        ScopedProvider request = ScopedProvider.of(new RequestFactory(serviceConfig, version, jobs, secondarySource, configSource, events, selector));
        ScopedProvider requestListener = ScopedProvider.of(new ListenerFactory(request, 10));
        ScopedProvider listenerScope = ScopedProvider.of(new ScopeFactory(this.schedulerProvider, executor, 2));
        ScopedProvider result = module.resultProvider;
        FormatSource format = bindings.format;
        ScopedProvider resultEvents = ScopedProvider.of(new EventFactory(result, format, 0));
        ScopedProvider resultListener = ScopedProvider.of(new ListenerFactory(resultEvents, 9));
        HolderFactory policyHolder = new HolderFactory(policyProvider, 9);
        List listenerProviders = new ArrayList<>(5);
        List listenerCollections = new ArrayList<>(3);
        listenerProviders.add(bindings.dataProvider);
        listenerProviders.add(bindings.dataProvider2);
        listenerCollections.add(bindings.styleProvider);
        listenerCollections.add(bindings.themeProvider);
        listenerProviders.add(requestListener);
        listenerProviders.add(listenerScope);
        listenerCollections.add(resultListener);
        listenerProviders.add(policyHolder);
        SetBuilder listenerSet = new SetBuilder(listenerProviders, listenerCollections);
        listenerProvider = ScopedProvider.of(new CollectingFactory(listenerSet, 0));
        // requestProvider must precede settingsProvider, which takes it as its last input.
        // settingsProvider is read again by settingsHolder, viewSettingsListener and
        // buildInterceptors.
        requestProvider = ScopedProvider.of(new ViewFactory(serviceConfig, viewConfig, configSource, viewSource, jobs));
        settingsProvider = ScopedProvider.of(new SessionFactory(serviceConfig, viewSource, configSource, viewConfig, requestProvider));
        HolderFactory settingsHolder = new HolderFactory(settingsProvider, 4);
        ChainFactory viewChain = new ChainFactory(viewSource, jobs, configSource, 3);
        BridgeFactory viewChainBridge = new BridgeFactory(1, viewChain);
        ScopedProvider requestCache = ScopedProvider.of(new CacheFactory(request, 13));
        ScopedProvider headerRenderer = ScopedProvider.of(new RendererFactory(this.schedulerProvider, executor, 2));
        ListenerFactory modelListener = new ListenerFactory(modelChain, 3);
        HolderFactory headerPolicyHolder = new HolderFactory(policyProvider, 10);
        ScopedProvider headerLink = ScopedProvider.of(new LinkFactory(this.contextProvider, probe, 0));
        // The header grouping is the largest here: eight entries in the first list, from two
        // bindings and six local factories, and three in the second, ending with headerLink.
        List headerProviders = new ArrayList<>(8);
        List headerCollections = new ArrayList<>(3);
        headerProviders.add(bindings.framesProvider);
        headerProviders.add(bindings.profileProvider);
        headerCollections.add(bindings.queueProvider);
        headerCollections.add(bindings.reportProvider);
        headerProviders.add(settingsHolder);
        headerProviders.add(viewChainBridge);
        headerProviders.add(requestCache);
        headerProviders.add(headerRenderer);
        headerProviders.add(modelListener);
        headerProviders.add(headerPolicyHolder);
        headerCollections.add(headerLink);
        SetBuilder headerSet = new SetBuilder(headerProviders, headerCollections);
        headerProvider = ScopedProvider.of(new BundleFactory(headerSet, 1));
        HolderFactory emptyPolicyHolder = new HolderFactory(policyProvider, 11);
        List emptyProviders = new ArrayList<>(1);
        List emptyCollections = new ArrayList<>(1);
        emptyCollections.add(bindings.pixelProvider);
        emptyProviders.add(emptyPolicyHolder);
        SetBuilder emptySet = new SetBuilder(emptyProviders, emptyCollections);
        // Built from pixelProvider and emptyPolicyHolder. HostFactory receives it, and buildLoader
        // casts its value to Token.
        emptyProvider = ScopedProvider.of(new BundleFactory(emptySet, 9));
        ScopedProvider gatePolicy = ScopedProvider.of(new PolicyFactory(configSource, gate, 1));
        CacheFactory gateCache = new CacheFactory(gatePolicy, 8);
        List webViewProviders = new ArrayList<>(1);
        List webViewCollections = new ArrayList<>(1);
        webViewCollections.add(bindings.clipProvider);
        webViewProviders.add(gateCache);
        SetBuilder webViewSet = new SetBuilder(webViewProviders, webViewCollections);
        // Built from clipProvider and a cache over gatePolicy. Navigation takes it, and
        // buildLoader resolves it as the ViewStateStore.
        webViewProvider = ScopedProvider.of(new HeaderFactory(webViewSet, 4));
        ScopedProvider preferenceScope = ScopedProvider.of(new ScopeFactory(this.schedulerProvider, executor, 5));
        List preferenceProviders = new ArrayList<>(1);
        List preferenceCollections = new ArrayList<>(1);
        preferenceCollections.add(bindings.mapProvider);
        preferenceProviders.add(preferenceScope);
        SetBuilder preferenceSet = new SetBuilder(preferenceProviders, preferenceCollections);
        preferenceProvider = ScopedProvider.of(new BundleFactory(preferenceSet, 10));
        ScopedProvider signalDispatch = ScopedProvider.of(new DispatchFactory(0, this.schedulerProvider, executor));
        CacheFactory modelCache = new CacheFactory(modelChain, 4);
        List signalProviders = new ArrayList<>(2);
        List signalCollections = new ArrayList<>(1);
        signalCollections.add(bindings.signalsProvider);
        signalProviders.add(signalDispatch);
        signalProviders.add(modelCache);
        SetBuilder signalSet = new SetBuilder(signalProviders, signalCollections);
        // signalBundle mixes signalsProvider with a DispatchFactory using 0 and a cache over
        // modelChain, and only tokenProvider consumes it.
        ScopedProvider signalBundle = ScopedProvider.of(new BundleFactory(signalSet, 3));
        ScopedProvider requestHolder = ScopedProvider.of(new HolderFactory(request, 12));
        CacheFactory policyCache = new CacheFactory(policyProvider, 10);
        List focusProviders = new ArrayList<>(2);
        List focusCollections = new ArrayList<>(1);
        focusCollections.add(bindings.focusProvider);
        focusProviders.add(requestHolder);
        focusProviders.add(policyCache);
        SetBuilder focusSet = new SetBuilder(focusProviders, focusCollections);
        ScopedProvider focusHeader = ScopedProvider.of(new HeaderFactory(focusSet, 2));
        // Depends on headerProvider, signalBundle and focusHeader, so it cannot move above them.
        // tokenHolder, viewTokenCache, tokenCache and buildInterceptors all take it.
        tokenProvider = ScopedProvider.of(new ConfigFactory(configSource, headerProvider, signalBundle, focusHeader, 0));
        contextWrapperProvider = ScopedProvider.of(new CacheFactory(sourceProvider, 14));
        ScopedProvider bundleHolder = ScopedProvider.of(new HolderFactory(bundleProvider, 5));
        ListenerFactory bundleListener = new ListenerFactory(bundleHolder, 8);
        ScopedProvider sessionScope = ScopedProvider.of(new ScopeFactory(this.schedulerProvider, executor, 4));
        List sessionProviders = new ArrayList<>(2);
        List sessionCollections = new ArrayList<>(1);
        sessionCollections.add(bindings.scrollProvider);
        sessionProviders.add(bundleListener);
        sessionProviders.add(sessionScope);
        SetBuilder sessionSet = new SetBuilder(sessionProviders, sessionCollections);
        sessionProvider = ScopedProvider.of(new BundleFactory(sessionSet, 4));
        // Collections.EMPTY_LIST is the shared immutable empty list, so the tile set has no
        // first-list entries and nothing may be added to noProviders. pairCollections below uses
        // it the same way for the second list.
        List noProviders = Collections.EMPTY_LIST;
        List tileCollections = new ArrayList<>(1);
        tileCollections.add(bindings.tileProvider);
        SetBuilder tileSet = new SetBuilder(noProviders, tileCollections);
        emptyProvider2 = ScopedProvider.of(new EmptyFactory(tileSet));
        HolderFactory tokenHolder = new HolderFactory(tokenProvider, 3);
        ScopedProvider settingsRequestCache = ScopedProvider.of(new CacheFactory(request, 12));
        List settings2Providers = new ArrayList<>(1);
        List settings2Collections = new ArrayList<>(1);
        settings2Collections.add(tokenHolder);
        settings2Providers.add(settingsRequestCache);
        SetBuilder settings2Set = new SetBuilder(settings2Providers, settings2Collections);
        // settingsProvider2 puts a CacheFactory over request in the first list and tokenHolder in
        // the second.
        settingsProvider2 = ScopedProvider.of(new BundleFactory(settings2Set, 6));
        ScopedProvider holderScope = ScopedProvider.of(new ScopeFactory(this.schedulerProvider, executor, 3));
        CacheFactory holderPolicyCache = new CacheFactory(policyProvider, 9);
        List holderProviders = new ArrayList<>(2);
        List holderCollections = new ArrayList<>(1);
        holderCollections.add(bindings.holderProvider);
        holderProviders.add(holderScope);
        holderProviders.add(holderPolicyCache);
        SetBuilder holderSet = new SetBuilder(holderProviders, holderCollections);
        // holderBundle is not passed through ScopedProvider.of. It reaches the graph only as the
        // first input to PairFactory for settingsProvider3.
        BundleFactory holderBundle = new BundleFactory(holderSet, 0);
        ScopedProvider pairRequestCache = ScopedProvider.of(new CacheFactory(request, 11));
        List pairProviders = new ArrayList<>(1);
        List pairCollections = Collections.EMPTY_LIST;
        pairProviders.add(pairRequestCache);
        SetBuilder pairSet = new SetBuilder(pairProviders, pairCollections);
        settingsProvider3 = ScopedProvider.of(new PairFactory(holderBundle, pairSet, data, 0));
        CacheFactory viewTokenCache = new CacheFactory(viewHolder, tokenProvider);
        ListenerFactory viewSettingsListener = new ListenerFactory(viewHolder, settingsProvider, 1);
        HandlerFactory handler = new HandlerFactory(viewHolder, appContext, viewConfig, configSource, format);
        ListenerFactory signalPolicyListener = new ListenerFactory(policyProvider, 7);
        // handlerProviders ends with nine entries and handlerCollections with five, matching their
        // capacities. buildInterceptors resolves several of the same bindings (host, hosts, meta,
        // flag, flags, file) and contextWrapperProvider again directly.
        List handlerProviders = new ArrayList<>(9);
        List handlerCollections = new ArrayList<>(5);
        handlerProviders.add(bindings.hostProvider);
        handlerCollections.add(bindings.hostsProvider);
        handlerProviders.add(bindings.metaProvider);
        handlerProviders.add(bindings.flagProvider);
        handlerCollections.add(bindings.glProvider);
        handlerCollections.add(bindings.titleProvider);
        handlerCollections.add(bindings.zoomProvider);
        handlerProviders.add(bindings.flagsProvider);
        handlerProviders.add(bindings.fileProvider);
        handlerCollections.add(viewTokenCache);
        handlerProviders.add(viewSettingsListener);
        handlerProviders.add(handler);
        handlerProviders.add(contextWrapperProvider);
        handlerProviders.add(signalPolicyListener);
        SetBuilder handlerSet = new SetBuilder(handlerProviders, handlerCollections);
        SignalFactory signals = new SignalFactory(viewHolder, handlerSet, 1);
        ProxyFactory configProxy = new ProxyFactory(4, config);
        ScopedProvider dataSource = bindings.dataSourceProvider;
        ScopedProvider ui = bindings.uiProvider;
        OverlayFactory overlay = new OverlayFactory(configSource, configProxy, dataSource, configWrapper, ui);
        List playerProviders = new ArrayList<>(1);
        List playerCollections = new ArrayList<>(1);
        playerCollections.add(bindings.builderProvider);
        playerProviders.add(bindings.playerProvider);
        SetBuilder playerSet = new SetBuilder(playerProviders, playerCollections);
        HeaderFactory playerHeader = new HeaderFactory(playerSet, 1);
        PresenterSource presenter = bindings.presenter;
        // host gathers clientProvider, signals, overlay, playerHeader, emptyProvider and
        // cacheProvider among others, and enters the graph only through navigation.
        HostFactory host = new HostFactory(secondarySource, configSource, this.clientProvider, signals, presenter, overlay, this.schedulerProvider, playerHeader, emptyProvider, this.cacheProvider);
        WrapperFactory viewHolderWrapper = new WrapperFactory(2, viewHolder);
        BridgeFactory viewHolderBridge = new BridgeFactory(0, viewHolder);
        lateBinding = new DelegatingFactory();
        DisplaySource display = bindings.display;
        NavigationFactory navigation = new NavigationFactory(host, appContext, viewHolderWrapper, primaryViewSource, viewSource, viewHolderBridge, display, webViewProvider, lateBinding, executor);
        WrapperFactory navigationWrapper = new WrapperFactory(3, navigation);
        ControlSource control = bindings.control;
        // navigation depends on lateBinding, so its delegate is set only after navigation exists
        DelegatingFactory.setDelegate(lateBinding, new ViewFactory(appContext, control, format, navigationWrapper, jobs, 6));
        CacheFactory tokenCache = new CacheFactory(tokenProvider, 3);
        UpdateFactory update = new UpdateFactory(serviceConfig, format, 0);
        ScopedProvider updateBridge = ScopedProvider.of(new BridgeFactory(2, update));
        ListenerFactory updateListener = new ListenerFactory(updateBridge, 2);
        NotifierFactory notifier = new NotifierFactory(viewSource, executor, 2);
        ProxyFactory notifierProxy = new ProxyFactory(1, notifier);
        ScopedProvider contextProbeLink = ScopedProvider.of(new ProbeLinkFactory(this.contextProvider, probe, 0));
        List receiverProviders = new ArrayList<>(1);
        List receiverCollections = new ArrayList<>(4);
        receiverCollections.add(bindings.frameProvider);
        receiverCollections.add(tokenCache);
        receiverProviders.add(updateListener);
        receiverCollections.add(notifierProxy);
        receiverCollections.add(contextProbeLink);
        SetBuilder receiverSet = new SetBuilder(receiverProviders, receiverCollections);
        // tokenProvider2 and viewReceiver both use ReceiverFactory over appContext and
        // configSource, one with receiverSet and 2, the other with viewConfig and 1. receiverScope
        // then wraps viewReceiver.
        tokenProvider2 = ScopedProvider.of(new ReceiverFactory(appContext, receiverSet, configSource, 2, false));
        ScopedProvider viewReceiver = ScopedProvider.of(new ReceiverFactory(appContext, viewConfig, configSource, 1, false));
        ScopedProvider receiverScope = ScopedProvider.of(new ScopeFactory(1, viewReceiver, appContext));
        FeedSource feed = bindings.feed;
        DelegatingFactory feedDelegate = new DelegatingFactory(feed, 3);
        List feedProviders = new ArrayList<>(1);
        List feedCollections = new ArrayList<>(1);
        feedCollections.add(bindings.pipeProvider);
        feedProviders.add(feedDelegate);
        SetBuilder feedSet = new SetBuilder(feedProviders, feedCollections);
        // feedBundle wraps feed in a DelegatingFactory using the two-argument constructor, unlike
        // lateBinding, and joins pipeProvider in a BundleFactory with 5.
        ScopedProvider feedBundle = ScopedProvider.of(new BundleFactory(feedSet, 5));
        ScopedProvider peer = bindings.peerProvider;
        ScopedProvider shrink = bindings.shrinkProvider;
        // Takes eighteen inputs, six of them fields, plus several module and binding providers. It
        // is therefore the last assignment and must stay after every one of them.
        componentProvider = ScopedProvider.of(new ServiceComponentFactory(listenerProvider, bundleProvider, peer, sessionProvider, shrink, executor, tokenProvider2, this.contextProvider, receiverScope, viewReceiver, clock, feedBundle, events, gate, jobs, preferenceProvider, gateway,
                viewHolderProvider));
    }

    /**
     * Each call runs get() on the providers it needs and builds a fresh ComponentRegistry and
     * ServiceHandle, so it relies on the finished constructor, including lateBinding's delegate.
     * Info, options, the primary pool, view options, view and settings pass through
     * Checks.requireNonNull, while bridge and state are handed on unchecked.
     */
    @Override
    public final ServiceHandle buildLoader() {
        ValueContext config = this.config;
        TargetInfo info = (TargetInfo) config.info;
        Checks.requireNonNull(info);
        TargetOptions options = (TargetOptions) config.options;
        Checks.requireNonNull(options);
        ClientHandler client = (ClientHandler) clientProvider.get();
        ComponentSet interceptors = buildInterceptors();
        ComponentBindings bindings = this.bindings;
        AppConfig appConfig = bindings.context.appConfig;
        String slotName = (String) config.slotName;
        DataFeed dataFeed = (DataFeed) bindings.dataSourceProvider.get();
        RequestDetails details = config.requestDetails();
        String ui = (String) bindings.uiProvider.get();
        // params combines the checked options with config's slot name and request details and the
        // values of the data source and ui bindings.
        RequestParams params = new RequestParams(options, slotName, dataFeed, details, ui);
        Analytics analytics = (Analytics) schedulerProvider.get();
        // The expected size is only a sizing hint for Guava. The trace set holds the context's
        // trace entries plus one binding of the adRequestProvider's TimeSource on the primary
        // pool, with duplicates dropped by equals and insertion order kept.
        ImmutableSet.Builder traceBuilder = ImmutableSet.builderWithExpectedSize(2);
        traceBuilder.addAll(bindings.context.traceEntries);
        TimeSource time = (TimeSource) bindings.adRequestProvider.get();
        WorkerPool primary = WorkerPools.primary;
        Checks.requireNonNull(primary);
        traceBuilder.add(new ListenerBinding(time, primary));
        ImmutableSet traceSet = traceBuilder.build();
        ContextTrace trace = new ContextTrace(traceSet);
        // emptyProvider and cacheProvider are resolved as Token and Credentials for the registry.
        // A provider returning another non-null type fails here with a ClassCastException.
        Token token = (Token) emptyProvider.get();
        Credentials credentials = (Credentials) cacheProvider.get();
        ComponentRegistry registry = new ComponentRegistry(info, options, client, interceptors, appConfig, params, analytics, trace, token, credentials);
        Context context = (Context) bindings.contextProvider.get();
        ViewHolder viewHolder = this.viewHolder;
        ViewOptions viewOptions = (ViewOptions) viewHolder.options;
        Checks.requireNonNull(viewOptions);
        View view = (View) viewHolder.view;
        Checks.requireNonNull(view);
        WebViewBridge bridge = (WebViewBridge) viewHolder.bridge;
        HolderState state = (HolderState) viewHolder.state;
        Settings settings = (Settings) bindings.settingsSource.settings;
        Checks.requireNonNull(settings);
        ViewStateStore viewState = (ViewStateStore) webViewProvider.get();
        // lateBinding is handed on wrapped as a kotlin Lazy rather than resolved here.
        Lazy lateValue = ScopedProvider.wrap(lateBinding);
        // Taken straight from module.executorProvider, the same provider the constructor passed to
        // many factories as executor.
        Executor executor = (Executor) this.module.executorProvider.get();
        return new ServiceHandle(registry, context, viewOptions, view, bridge, state, settings, viewState, lateValue, executor);
    }

    /**
     * Collects listener bindings into one Guava ImmutableSet, which keeps first insertion order
     * and ignores duplicates, then lets viewHolder.build turn it into a ComponentSet. The bindings
     * created here pin the renderer set and policy listener to the primary pool, the token
     * listener and ContextDelegate to the background pool, and the settings listener to the
     * secondary pool.
     */
    public final ComponentSet buildInterceptors() {
        // 14 is only a hint. The nine single adds plus whatever the hosts, renderer set, signal
        // entries and token set contribute decide the real size.
        ImmutableSet.Builder builder = ImmutableSet.builderWithExpectedSize(14);
        ComponentBindings bindings = this.bindings;
        // Guava's builder throws NullPointerException for a null element, so each provider read
        // here must return a non-null value.
        builder.add((ListenerBinding) bindings.hostProvider.get());
        builder.addAll((Iterable) bindings.hostsProvider.get());
        builder.add((ListenerBinding) bindings.metaProvider.get());
        builder.add((ListenerBinding) bindings.flagProvider.get());
        Renderer renderer = (Renderer) bindings.rendererProvider.get();
        WorkerPool primary = WorkerPools.primary;
        Checks.requireNonNull(primary);
        Set rendererSet = ListenerSets.of(renderer, primary);
        Checks.requireNonNull(rendererSet);
        builder.addAll((Set) rendererSet);
        builder.addAll(bindings.context.signalEntries);
        // Adding the immutable empty set contributes nothing to the result.
        Set emptySet = Collections.EMPTY_SET;
        Checks.requireNonNull(emptySet);
        builder.addAll((Set) emptySet);
        builder.add((ListenerBinding) bindings.flagsProvider.get());
        builder.add((ListenerBinding) bindings.fileProvider.get());
        // The token listener is wrapped as a single-element set on the background pool and added
        // with addAll.
        TokenListener tokenListener = (TokenListener) tokenProvider.get();
        WorkerPool background = WorkerPools.background;
        Set tokenSet = Collections.singleton(new ListenerBinding(tokenListener, background));
        Checks.requireNonNull(tokenSet);
        builder.addAll((Set) tokenSet);
        SettingsListener settingsListener = (SettingsListener) settingsProvider.get();
        builder.add(new ListenerBinding(settingsListener, WorkerPools.secondary));
        Context context = (Context) bindings.contextProvider.get();
        VersionInfoParcel parcel = (VersionInfoParcel) this.module.info.parcel;
        Checks.requireNonNull(parcel);
        TargetOptions options = (TargetOptions) config.options;
        Checks.requireNonNull(options);
        Zone zone = bindings.zoneSource.zone;
        Checks.requireNonNull(zone);
        // ContextDelegate is built with 0 from the app context, the module's VersionInfoParcel,
        // config.options and the zone, each checked first except the context.
        builder.add(new ListenerBinding(new ContextDelegate(context, parcel, options, zone, 0), background));
        builder.add((ListenerBinding) contextWrapperProvider.get());
        PolicyListener policyListener = (PolicyListener) policyProvider.get();
        builder.add(new ListenerBinding(policyListener, primary));
        ImmutableSet items = builder.build();
        return viewHolder.build(items);
    }
}
