/*
 * Builds a dependency graph for rendering: the constructor takes a parent component and several
 * modules and wires factories into one another. Many factories are wrapped with ScopedProvider.of,
 * grouped into ProviderSet and ProviderMap collections, or kept in final fields. Values from the
 * parent component, such as executors, the clock, the app context and configuration providers,
 * feed the factories together with the modules. Several providers, among them adapter,
 * rendererCore, collectorProvider, loader and measurementProvider, are passed to many consumers,
 * so those consumers share one provider object. Locals must be declared before later bindings use
 * them, so the order of the statements matters. The three overrides expose results: getSignals
 * asks rendererSet, getSettings reads the dispatcher module, and getRequestInfo reads the context
 * module.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Implements the three accessors of RendererComponentBase on top of providers that the constructor
 * builds once.
 */
public final class RendererComponent extends RendererComponentBase {
   public final RendererComponent self = this;
   /**
    * The parent component handed to the constructor; its fields supply the executors, clock, app
    * context and most of the configuration providers used in the wiring.
    */
   public final ParentComponent component;
   /**
    * getRequestInfo reads its result from here; the constructor also passes this module to
    * AdapterFactory, the measurement provider, the network provider and several other factories.
    */
   public final ContextModule context;
   /**
    * getSettings reads its result from here; this module also seeds the EventBridgeFactory,
    * BridgeFactory, StatusHelperFactory and RecorderFactory fields assigned near the end of the
    * constructor.
    */
   public final DispatcherModule dispatcher;
   /**
    * Built from the context module alone; most groups of factories below take it as an input, so a
    * change here reaches inputs throughout the graph.
    */
   public final AdapterFactory adapter;
   /**
    * ProxyFactory built over adapter with 0; a separate ProxyFactory with 1 is built later for the
    * proxy signal, so the two are different objects.
    */
   public final ProxyFactory proxy;
   public final ScopedProvider signalsProvider;
   public final ScopedProvider rendererProvider;
   /**
    * Unscoped RendererRequestFactory built with 0. It differs from rendererProvider, which wraps
    * the same factory type built with 1 in ScopedProvider.of. Only this field goes into the
    * request pipeline; rendererProvider feeds rendererCore, the banner, the network provider, the
    * registry composite and the web signal.
    */
   public final RendererRequestFactory requestFactory;
   public final ScopedProvider bannerProvider;
   /**
    * Shared as the local measurement by the collector merge, media signal, third-party loader and
    * client, RTB loader, renderer host, first-party renderer, ad loader, measurement lookup and
    * cookie setting.
    */
   public final ScopedProvider measurementProvider;
   public final ScopedProvider networkProvider;
   /**
    * Pairs the dispatcher module with the renderer entry set; render flow receives it as registry.
    */
   public final ScopedProvider rendererRegistry;
   public final ScopedProvider loggerProvider;
   public final ScopedProvider adLoaderProvider;
   public final ScopedProvider webViewProvider;
   /**
    * getSignals reads from this provider. Its factory takes the request handler, settings maps,
    * render flow, flow listeners, network pairing, renderer config, network group and network
    * provider, so it depends on nearly every section of the constructor.
    */
   public final ScopedProvider rendererSet;
   public final ScheduleFactory scheduleProvider;
   public final ClickTrackerFactory clickTracker;
   public final SessionFactory sessionProvider;
   public final ViewFactory viewProvider;
   public final EventBridgeFactory eventBridge;
   public final SessionFactory settingsProvider;
   public final CallbackFactory callbackHelper;
   public final BridgeFactory consentBridge;
   public final ViewFactory pingProvider;
   public final ScopedProvider optionsProvider;
   public final SessionFactory sizeProvider;
   public final BridgeFactory timerBridge;
   public final ClickTrackerFactory delayHelper;
   public final InflaterFactory inflaterProvider;
   public final ScopedProvider cookieProvider;
   public final InflaterFactory trackerProvider;
   public final BridgeFactory frameBridge;
   public final ClickTrackerFactory linkHelper;
   public final ClickTrackerFactory urlHelper;
   public final BridgeFactory scrollBridge;
   public final ScopedProvider privacyProvider;
   public final ScopedProvider topicsProvider;
   public final ScopedProvider cacheProvider;
   public final ScopedProvider fetchProvider;
   public final InflaterFactory nativeBridge;
   public final StatusHelperFactory eventHelper;
   public final RecorderFactory recorderHelper;
   public final ScopedProvider mediaProvider;
   public final ScopedProvider appProvider;
   public final ScopedProvider timeoutProvider;
   public final BridgeFactory layoutBridge;
   public final InitFactory initHelper;
   public final StatusHelperFactory statusHelper;
   public final ScopedProvider batchProvider;
   public final ComponentFactory textHelper;
   public final RecorderFactory stateHelper;
   /**
    * Providers that RendererGraph reads from this component; the constructor's wiring does not
    * set them.
    */
   public SingleProvider adapterProvider;
   public SingleProvider addressProvider;
   public ValueHolder appHolder;
   public SingleProvider browserProvider;
   public CacheSource cacheSource;
   public ClientSource clientSource;
   public SingleProvider collectorSettings;
   public SingleProvider commandProvider;
   public RendererComponentKey componentKey;
   public SingleProvider componentProvider;
   public SingleProvider configProvider;
   public SingleProvider contextProvider;
   public SingleProvider decisionProvider;
   public SingleProvider dispatchProvider;
   public EndpointSource endpointSource;
   public Environment environment;
   public SingleProvider eventProvider;
   public SingleProvider extractorSettings;
   public SingleProvider extrasProvider;
   public SingleProvider fetcherSettings;
   public Formatter formatter;
   public SingleProvider gateProvider;
   public SingleProvider gathererSettings;
   public SingleProvider helperSource;
   public SingleProvider historyProvider;
   public HostSource hostSource;
   public SingleProvider imageProvider;
   public SingleProvider inspectorProvider;
   public SingleProvider keyProvider;
   public SingleProvider listenerProvider;
   public SingleProvider loaderSettings;
   public SingleProvider metricsProvider;
   public SingleProvider moduleProvider;
   public ConsentSource npaSource;
   public SingleProvider outputProvider;
   public SingleProvider parserProvider;
   public SingleProvider preferencesProvider;
   public SingleProvider providerSettings;
   public SingleProvider queueProvider;
   public SingleProvider readerSettings;
   public SingleProvider renderInputProvider;
   public RendererSource rendererSource;
   public SingleProvider requestProvider;
   public SingleProvider resolverSettings;
   public SingleProvider sessionStateProvider;
   public SignalCollector signalCollector;
   public SignalExtractor signalExtractor;
   public SignalFetcher signalFetcher;
   public SignalGatherer signalGatherer;
   public SignalLoader signalLoader;
   public SignalProvider signalProvider;
   public SignalReader signalReader;
   public SignalResolver signalResolver;
   public SingleProvider signalScheduler;
   public SingleProvider statsProvider;
   public SingleProvider statusProvider;
   public SingleProvider taskProvider;
   public SingleProvider trackingProvider;
   public SingleProvider transportProvider;
   public SingleProvider usageProvider;
   public SingleProvider valueProvider;
   public SingleProvider versionProvider;
   public SingleProvider workProvider;
   public SingleProvider additionalSignal;

   // Wires every provider of the renderer graph from the parent component and the modules.
   public RendererComponent(ParentComponent parentComponent, NativeModule nativeModule, DispatcherModule dispatcherModule, ContextModule contextModule, ConfigurationModule configurationModule, RequestParams requestParams, RequestOrigin requestOrigin) {
      // Component and module fields are stored first. Locals then build up the graph in dependency
      // order, each using only providers declared above it, and the remaining final fields are
      // assigned after rendererSet.
      this.component = parentComponent;
      this.context = contextModule;
      this.dispatcher = dispatcherModule;
      this.adapter = new AdapterFactory(contextModule);
      this.proxy = new ProxyFactory(this.adapter, 0);

      // The parent's signalsConfig feeds signalsProvider here, and later also the ResponseFactory
      // and the network LoaderFactory.
      ScopedProvider signalsConfig = parentComponent.signalsConfig;
      this.signalsProvider = ScopedProvider.of(new SignalsFactory(signalsConfig, 6));
      this.rendererProvider = ScopedProvider.of(new RendererRequestFactory(this.adapter, 1));

      AppContextProvider appContext = parentComponent.appContext;
      AdapterFactory adapterFactory = this.adapter;
      ScopedProvider backgroundExecutor = parentComponent.backgroundExecutor;
      VersionInfoProvider versionInfo = parentComponent.versionInfo;
      ScopedProvider rendererOptions = parentComponent.rendererOptions;
      ProxyFactory proxyFactory = this.proxy;
      ScopedProvider rendererRequest = this.rendererProvider;
      // rendererCore is a single shared provider: the renderer binding, request handler, source
      // binding, first-party signal, first-party renderer and render flow all receive this same
      // object.
      ScopedProvider rendererCore = ScopedProvider.of(new RendererCoreFactory(appContext, backgroundExecutor, versionInfo, adapterFactory, rendererRequest, proxyFactory, rendererOptions));

      ScopedProvider adapterRegistry = parentComponent.adapterRegistry;
      // adapterSource feeds adapterChain, and adapterChain backs adapterChainSession,
      // chainSession, the first-party signal, chainView and the sessionProvider, pingProvider,
      // inflaterProvider and privacyProvider fields.
      ScopedProvider adapterSource = ScopedProvider.of(new AdapterSourceFactory(adapterRegistry, versionInfo, adapterFactory));
      ScopedProvider adapterChain = ScopedProvider.of(new AdapterChainFactory(adapterRegistry, adapterSource));
      SessionFactory adapterChainSession = new SessionFactory(adapterChain, 6);
      ConfigValueFactory appConfigValue = new ConfigValueFactory(appContext, 6);
      // Assigned here, before the request pipeline below reads this.requestFactory; moving this
      // line below that statement would leave the field unassigned at that point.
      this.requestFactory = new RendererRequestFactory(adapterFactory, 0);
      // A scoped wrapper around DefaultsFactory.INSTANCE, shared by the request pipeline and
      // rendererConfig.
      ScopedProvider defaults = ScopedProvider.of(DefaultsFactory.INSTANCE);
      ExecutorProvider uiExecutor = parentComponent.uiExecutor;
      // pipelineConfig, pipelineExecutor and pipelineContext are the same objects as
      // appConfigValue, uiExecutor and appContext under other names; the later response and signal
      // code uses these names.
      ConfigValueFactory pipelineConfig = appConfigValue;
      ExecutorProvider pipelineExecutor = uiExecutor;
      AppContextProvider pipelineContext = appContext;
      // The casts only change the static types seen when the constructor is chosen. The pipeline
      // takes the unscoped requestFactory, not rendererProvider, and its result is shared by
      // paramsBinding, stageBinding and the renderer host.
      ScopedProvider requestPipeline = ScopedProvider.of(new RequestPipelineFactory(pipelineContext, (BindingFactory) pipelineConfig, (BindingFactory) pipelineExecutor, (BindingProvider) this.requestFactory, defaults, 2));
      // requestParams enters the graph twice: through paramsBinding here and through paramsWrapper
      // in the signal set.
      ValueHolder requestParamsValue = ValueHolder.forValue(requestParams);
      // paramsBinding is reused by paramsInflater, paramsView and paramsSession, and by the
      // optionsProvider, cookieProvider and cacheProvider fields, each built with a different
      // trailing integer.
      ScopedProvider paramsBinding = ScopedProvider.of(new ParamsBindingFactory(requestPipeline, requestParamsValue, 0));
      ScopedProvider paramsInflater = ScopedProvider.of(new InflaterFactory(paramsBinding, 19));
      ClockSource clock = parentComponent.clock;
      ScopedProvider requestConfig = parentComponent.requestConfig;
      ScopedProvider inspectorSettings = parentComponent.inspectorSettings;
      ScopedProvider signals = this.signalsProvider;
      // The response provider combines the app context, adapter, UI executor, clock, request
      // config, signals config and inspector settings; only responseView reads it, and
      // responseView joins the listener set.
      ScopedProvider response = ScopedProvider.of(new ResponseFactory(pipelineContext, adapterFactory, pipelineExecutor, clock, requestConfig, signalsConfig, inspectorSettings));
      ScopedProvider responseView = ScopedProvider.of(new ViewFactory(response, 13));
      ScopedProvider lifecycleSource = parentComponent.lifecycleSource;
      ScopedProvider lifecycleValue = ScopedProvider.of(new ConfigValueFactory(lifecycleSource, 5));
      // contextValue wraps the context module and is reused by the renderer binding, memory
      // source, media signal, web signal and rendererConfig.
      ScopedProvider contextValue = ScopedProvider.of(new WrappedValueFactory(6, contextModule));
      ScopedProvider rendererBinding = ScopedProvider.of(new RendererBindingFactory(rendererCore, backgroundExecutor, contextValue, 5));
      ScopedProvider rendererSession = ScopedProvider.of(new SessionFactory(rendererBinding, 25));
      ScopedProvider scheduleConfig = parentComponent.scheduleConfig;
      ValueHolder sharedState = parentComponent.sharedState;
      // scheduleSource combines the parent's schedule config and shared state; scheduleSession,
      // scheduleEntry, scheduleEntrySession and several fields assigned at the end all build on
      // it.
      ScopedProvider scheduleSource = ScopedProvider.of(new ScheduleSourceFactory(scheduleConfig, sharedState, 1));
      SessionFactory scheduleSession = new SessionFactory(scheduleSource, 28);
      // Unscoped, like scheduleSession; both join the listener set below through
      // addCollectionProvider, not addProvider.
      EventBridgeFactory dispatcherBridge = new EventBridgeFactory(dispatcherModule, 3);

      this.bannerProvider = ScopedProvider.of(new BannerFactory(inspectorSettings, adapterFactory, rendererRequest));
      ScheduleFactory bannerSchedule = new ScheduleFactory(this.bannerProvider, 3);
      ScopedProvider scheduler = parentComponent.scheduler;
      ScopedProvider banner = this.bannerProvider;
      ScheduleSourceFactory appSchedule = new ScheduleSourceFactory(pipelineContext, scheduler, 2);
      ScopedProvider scheduleListeners = ScopedProvider.of(new ListenerSetFactory(9, appSchedule));
      ScopedProvider eventLogger = parentComponent.eventLogger;

      ScopedProvider eventData = ScopedProvider.of(new EventDataFactory(pipelineContext, eventLogger, 1));
      ScopedProvider eventInflater = ScopedProvider.of(new InflaterFactory(eventData, 25));
      // The builder arguments match the calls that follow: 8 addProvider calls and 2
      // addCollectionProvider calls; adding or removing a call changes that tally.
      SetBuilder listenerSetBuilder = ProviderSet.builder(8, 2);
      listenerSetBuilder.addProvider(adapterChainSession);
      listenerSetBuilder.addProvider(paramsInflater);
      listenerSetBuilder.addProvider(responseView);
      listenerSetBuilder.addProvider(lifecycleValue);
      listenerSetBuilder.addProvider(rendererSession);
      listenerSetBuilder.addCollectionProvider(scheduleSession);
      listenerSetBuilder.addCollectionProvider(dispatcherBridge);
      listenerSetBuilder.addProvider(bannerSchedule);
      listenerSetBuilder.addProvider(scheduleListeners);
      listenerSetBuilder.addProvider(eventInflater);

      ProviderSet listenerSet = listenerSetBuilder.build();
      // listenerGroup is shared by the request handler and networkGroup.
      ListenerGroupFactory listenerGroup = new ListenerGroupFactory(listenerSet, 3);
      ValueHolder sharedStateValue = parentComponent.sharedState;
      AppContextProvider handlerContext = parentComponent.appContext;
      ExecutorProvider handlerExecutor = parentComponent.uiExecutor;
      ScopedProvider requestExecutor = parentComponent.requestExecutor;
      ScopedProvider adConfig = parentComponent.adConfig;
      // signals here is the same object as signalsProvider, and listenerGroup arrives as the tenth
      // input.
      RequestHandlerFactory requestHandler = new RequestHandlerFactory(sharedStateValue, handlerContext, handlerExecutor, adapterFactory, proxyFactory, signals, rendererCore, requestExecutor, adConfig, listenerGroup);
      ScopedProvider toastSignals = ScopedProvider.of(ToastUtils.INSTANCE);
      ScopedProvider networkSignals = ScopedProvider.of(NetworkChecker.INSTANCE);
      int marker = ProviderMap.MARKER;
      // The LinkedHashMap keeps insertion order, SIGNALS then RENDERER, and is sized for its 2
      // entries.
      LinkedHashMap stageMap = MapSizing.newLinkedHashMap(2);
      stageMap.put(RendererStage.SIGNALS, toastSignals);
      stageMap.put(RendererStage.RENDERER, networkSignals);
      ProviderMap stageProviders = new ProviderMap(stageMap);
      // stageBinding pairs the request pipeline with the stage-keyed map; signalsCollector wraps
      // it and joins the collector set as a collection provider.
      DependencyPairFactory stageBinding = new DependencyPairFactory(requestPipeline, stageProviders);
      ScopedProvider signalsCollector = ScopedProvider.of(new SignalsCollectorFactory(10, stageBinding));
      // Sized (2, 0) for two single providers, the fixed instances BaseSignalSource.INSTANCE and
      // ErrorReporter.INSTANCE.
      SetBuilder signalSourceBuilder = ProviderSet.builder(2, 0);
      signalSourceBuilder.addProvider(BaseSignalSource.INSTANCE);
      signalSourceBuilder.addProvider(ErrorReporter.INSTANCE);
      ProviderSet signalSources = signalSourceBuilder.build();
      ScopedProvider sourceBinding = ScopedProvider.of(new RendererBindingFactory(rendererCore, signalSources, adapterRegistry));
      ScopedProvider sourceView = ScopedProvider.of(new ViewFactory(sourceBinding, 27));
      ScheduleFactory scheduleEntry = new ScheduleFactory(scheduleSource, 2);
      // networkSource is shared by networkConfig, rendererLoader and the network renderer.
      ScopedProvider networkSource = ScopedProvider.of(CollectionUtils.NETWORK_SOURCE);
      AppContextProvider configContext = parentComponent.appContext;
      ConfigValueFactory configValue = new ConfigValueFactory(configContext, 8);
      ScopedProvider sdkEnvironment = parentComponent.sdkEnvironment;
      // environmentPair joins an app-context config value with the SDK environment, and clockPair
      // adds the clock on top; rendererLoader reuses environmentPair directly.
      DependencyPairFactory environmentPair = new DependencyPairFactory(configValue, sdkEnvironment, 14);
      ClockSource configClock = parentComponent.clock;
      DependencyPairFactory clockPair = new DependencyPairFactory(environmentPair, configClock, 15);
      ConfigPairFactory networkConfig = new ConfigPairFactory(networkSource, clockPair, 10);
      ScopedProvider networkListeners = ScopedProvider.of(new ListenerSetFactory(10, networkConfig));
      // Sized (2, 2): signalsCollector and scheduleEntry are collection providers, while
      // sourceView and networkListeners are single providers.
      SetBuilder collectorBuilder = ProviderSet.builder(2, 2);
      collectorBuilder.addCollectionProvider(signalsCollector);
      collectorBuilder.addProvider(sourceView);
      collectorBuilder.addCollectionProvider(scheduleEntry);
      collectorBuilder.addProvider(networkListeners);
      ProviderSet collectors = collectorBuilder.build();
      AggregateFactory collectorAggregate = new AggregateFactory(collectors, 11);
      ScopedProvider executor = parentComponent.requestExecutor;
      // collectorProvider pairs the parent's request executor with the collector aggregate. It is
      // passed to collectorMerge, rendererConfig, both third-party composites, the RTB renderer,
      // renderFlow and rendererSet.
      ScopedProvider collectorProvider = ScopedProvider.of(new ConfigPairFactory(executor, collectorAggregate, 16));
      MeasurementSource measurementSource = parentComponent.measurementSource;
      ConfigValueFactory measurementNpa = new ConfigValueFactory(measurementSource, 4);
      ScopedProvider inspector = parentComponent.inspectorSettings;
      ConfigValueFactory inspectorServerData = new ConfigValueFactory(inspector, 2);
      // Two string-keyed entries, sized for 2; settingsFactory merges them with the nine-entry
      // settings map below.
      LinkedHashMap inspectorMap = MapSizing.newLinkedHashMap(2);
      inspectorMap.put("setAppMeasurementNPA", measurementNpa);
      inspectorMap.put("setInspectorServerData", inspectorServerData);
      ProviderMap inspectorProviders = new ProviderMap(inspectorMap);
      // Assigned here because the cookie setting and many later factories read it through the
      // local measurement.
      this.measurementProvider = ScopedProvider.of(new MeasurementFactory(contextModule, configContext, 3));
      ViewFactory cookieSetting = new ViewFactory(this.measurementProvider, 2);
      ScopedProvider browserSettings = parentComponent.browserSettings;
      ConfigValueFactory renderInBrowser = new ConfigValueFactory(browserSettings, 3);
      ScopedProvider contentUrlOptOut = ScopedProvider.of(new ContentSettingFactory(configClock, 0));
      ConfigValueFactory contentVerticalOptOut = new ConfigValueFactory(configClock, 1);
      ContentSettingFactory measurementConsent = new ContentSettingFactory(configContext, 1);
      SignalsFactory inspectorGesture = new SignalsFactory(inspector, 0);
      ScopedProvider measurement = this.measurementProvider;
      ContentSettingFactory testMode = new ContentSettingFactory(inspector, 2);
      // Unlike the other entries, this one wraps the fixed SearchSettings.INSTANCE through
      // SingleInstanceProviders.wrap rather than a factory built from parent values.
      BindingProvider privacyConsent = SingleInstanceProviders.wrap(SearchSettings.INSTANCE);
      // topicsConfig is also passed to the runtime signal factory in the signal set.
      ConfigValueFactory topicsConfig = new ConfigValueFactory(configContext, 9);
      WrappedValueFactory topicsObservation = new WrappedValueFactory(0, topicsConfig);
      // Sized for the nine string keys put below; the keys are matched as given, so a misspelt key
      // would be a separate entry.
      ProviderMapBuilder settingsMapBuilder = new ProviderMapBuilder(9);
      settingsMapBuilder.put("setCookie", cookieSetting);
      settingsMapBuilder.put("setRenderInBrowser", renderInBrowser);
      settingsMapBuilder.put("contentUrlOptedOutSetting", contentUrlOptOut);
      settingsMapBuilder.put("contentVerticalOptedOutSetting", contentVerticalOptOut);
      settingsMapBuilder.put("setAppMeasurementConsentConfig", measurementConsent);
      settingsMapBuilder.put("setInspectorGesture", inspectorGesture);
      settingsMapBuilder.put("setTestMode", testMode);
      settingsMapBuilder.put("setPrivacyPreservingApiConsent", privacyConsent);
      settingsMapBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsObservation);
      ProviderMap settingsProviders = settingsMapBuilder.build();
      // Joins the two string-keyed maps, inspectorProviders with 2 entries and settingsProviders
      // with 9; rendererSet is its only consumer.
      MeasurementFactory settingsFactory = new MeasurementFactory(inspectorProviders, settingsProviders, 0);
      ScopedProvider cookieManager = parentComponent.cookieManager;
      ScopedProvider httpClient = parentComponent.httpClient;
      // The data source combines the cookie manager, HTTP client and event logger, and loader is
      // its only consumer.
      DataSourceFactory dataSource = new DataSourceFactory(cookieManager, httpClient, eventLogger, 9);
      // networkProvider pairs the context module with rendererProvider; it is shared, as network,
      // by loader, the recursive renderer, renderFlow and rendererSet.
      this.networkProvider = ScopedProvider.of(new DependencyPairFactory(contextModule, rendererRequest, 4));
      ScopedProvider adapterRegistryValue = parentComponent.adapterRegistry;
      ScopedProvider adConfigValue = parentComponent.adConfig;
      ScopedProvider network = this.networkProvider;
      // The configuration module is used only here. The loader is shared by the recursive
      // renderer, renderer selector, render flow and ad loader.
      ScopedProvider loader = ScopedProvider.of(new LoaderFactory(configurationModule, adapterRegistryValue, dataSource, network, adConfigValue));
      AppContextProvider loaderContext = parentComponent.appContext;
      VersionInfoProvider versionInfoValue = parentComponent.versionInfo;

      ScopedProvider versionEventData = ScopedProvider.of(new EventDataFactory(loaderContext, versionInfoValue, 5));
      InflaterFactory versionInflater = new InflaterFactory(versionEventData, 28);
      ScopedProvider paramsView = ScopedProvider.of(new ViewFactory(paramsBinding, 24));
      ScopedProvider rendererView = ScopedProvider.of(new ViewFactory(rendererBinding, 26));
      SessionFactory scheduleEntrySession = new SessionFactory(scheduleSource, 27);
      EventBridgeFactory dispatcherEntry = new EventBridgeFactory(dispatcherModule, 0);
      InflaterFactory bannerInflater = new InflaterFactory(banner, 24);
      // Merges collectorProvider with measurement; rendererConfig is its only consumer.
      ScopedProvider collectorMerge = ScopedProvider.of(new MergeFactory(collectorProvider, measurement, 2));
      ScopedProvider deviceInfo = parentComponent.deviceInfo;

      ScopedProvider appInfo = parentComponent.appInfo;

      // The casts only fix the static types used to choose the constructor.
      SignalBundleFactory deviceBundle = new SignalBundleFactory((BindingProvider) deviceInfo, (BindingProvider) adapterFactory, (BindingProvider) loaderContext, (BindingProvider) appInfo, 3);
      // Most signal factories up to the signal set take executor, the parent's request executor,
      // either paired through DependencyPairFactory, ConfigPairFactory or MeasurementFactory, or
      // as a direct constructor argument.
      DependencyPairFactory deviceSignalPair = new DependencyPairFactory(deviceBundle, executor, 16);
      ContentSettingFactory contextSetting = new ContentSettingFactory(loaderContext, 14);
      DependencyPairFactory contextSettingPair = new DependencyPairFactory(contextSetting, executor, 20);
      ScopedProvider contentSettings = parentComponent.contentSettings;
      ScopedProvider requestConfigValue = parentComponent.requestConfig;
      ScopedProvider localeInfo = parentComponent.localeInfo;
      RendererBindingFactory localeBinding = new RendererBindingFactory(contentSettings, requestConfigValue, localeInfo, 8, false);
      MeasurementFactory localeSignal = new MeasurementFactory(localeBinding, executor, 8);
      ConfigValueFactory contextConfig = new ConfigValueFactory(loaderContext, 13);
      MeasurementFactory contextSignal = new MeasurementFactory(contextConfig, executor, 10);
      GestureSource gestureSource = parentComponent.gestureSource;
      ScopedProvider gestureConfig = parentComponent.gestureConfig;
      ScopedProvider signalExecutor = parentComponent.signalExecutor;
      // The gesture, click, view, device, storage, location, audio, battery and display signals
      // also take the parent's signalExecutor, and several of them take executor as well.
      ClickSignalFactory gestureSignal = new ClickSignalFactory(gestureSource, gestureConfig, signalExecutor, 3);
      ClickSource clickSource = parentComponent.clickSource;
      ScopedProvider clickConfig = parentComponent.clickConfig;
      ViewSignalFactory clickSignal = new ViewSignalFactory(clickSource, clickConfig, signalExecutor, executor, 0);
      ViewSource viewSource = parentComponent.viewSource;
      ScopedProvider viewConfig = parentComponent.viewConfig;
      DeviceSignalFactory viewSignal = new DeviceSignalFactory(viewSource, viewConfig, signalExecutor, executor, 1);
      EventDataFactory deviceInfoSignal = new EventDataFactory(deviceInfo, executor, 3);
      DeviceSource deviceSource = parentComponent.deviceSource;
      ScopedProvider deviceConfig = parentComponent.deviceConfig;
      DeviceSignalFactory deviceSignal = new DeviceSignalFactory(deviceSource, deviceConfig, signalExecutor, executor, 2);
      ScopedProvider packageInfo = parentComponent.packageInfo;
      EventDataFactory packageSignal = new EventDataFactory(packageInfo, executor, 2);
      ScopedProvider storageInfo = parentComponent.storageInfo;
      ClickSignalFactory storageSignal = new ClickSignalFactory(storageInfo, signalExecutor, executor, 2);
      ScheduleBindingFactory schedulerBinding = new ScheduleBindingFactory(scheduler, loaderContext, 2);
      DependencyPairFactory schedulerSignal = new DependencyPairFactory(schedulerBinding, executor, 21);
      ConfigValueFactory executorConfig = new ConfigValueFactory(executor, 12);
      SignalsFactory browserSignalSource = new SignalsFactory(browserSettings, 3);
      ConfigPairFactory browserSignal = new ConfigPairFactory(browserSignalSource, executor, 13);
      LocationSource locationSource = parentComponent.locationSource;
      ScopedProvider locationConfig = parentComponent.locationConfig;
      SignalBundleFactory locationSignal = new SignalBundleFactory(locationSource, locationConfig, signalExecutor, executor, 4);
      ContentSettingFactory contextContent = new ContentSettingFactory(loaderContext, 15);
      ConfigPairFactory contextContentSignal = new ConfigPairFactory(contextContent, executor, 15);
      // requestOrigin is used only by the origin signal built from this holder.
      ValueHolder requestOriginValue = ValueHolder.forValue(requestOrigin);

      OriginFactory originBinding = new OriginFactory(requestOriginValue, 2);
      MeasurementFactory originSignal = new MeasurementFactory(originBinding, executor, 9);
      ScopedProvider adapterTimeout = parentComponent.adapterTimeout;

      DataSourceFactory timeoutSource = new DataSourceFactory(adapterTimeout, adapterFactory, proxyFactory, 11, false);
      DependencyPairFactory timeoutSignal = new DependencyPairFactory(timeoutSource, executor, 17);
      ConfigValueFactory executorSet = new ConfigValueFactory(executor, 11);
      ContentSettingFactory inspectorContent = new ContentSettingFactory(inspector, 13);
      DependencyPairFactory inspectorSignal = new DependencyPairFactory(inspectorContent, executor, 19);
      ProxyFactory adapterProxy = new ProxyFactory(adapterFactory, 1);
      MeasurementFactory proxySignal = new MeasurementFactory(adapterProxy, executor, 11);
      ScopedProvider memoryInfo = parentComponent.memoryInfo;
      DataSourceFactory memorySource = new DataSourceFactory(adapterFactory, memoryInfo, contextValue, 10);
      ConfigPairFactory memorySignal = new ConfigPairFactory(memorySource, executor, 11);
      AudioSource audioSource = parentComponent.audioSource;
      ScopedProvider audioConfig = parentComponent.audioConfig;
      ClickSignalFactory audioSignal = new ClickSignalFactory(audioSource, audioConfig, signalExecutor, 1);
      ExecutorProvider adapterExecutor = parentComponent.uiExecutor;

      AdapterSourceFactory adapterContext = new AdapterSourceFactory(loaderContext, adapterFactory, adapterExecutor);
      ConfigPairFactory adapterSignal = new ConfigPairFactory(adapterContext, executor, 14);
      BatterySource batterySource = parentComponent.batterySource;
      ScopedProvider batteryConfig = parentComponent.batteryConfig;
      DeviceSignalFactory batterySignal = new DeviceSignalFactory(batterySource, batteryConfig, signalExecutor, executor, 0);
      SignalsFactory contextSource = new SignalsFactory(loaderContext, 2);
      DependencyPairFactory contextSourcePair = new DependencyPairFactory(contextSource, loaderContext, 18);
      DisplaySource displaySource = parentComponent.displaySource;
      ScopedProvider displayConfig = parentComponent.displayConfig;
      ViewSignalFactory displaySignal = new ViewSignalFactory(displaySource, displayConfig, signalExecutor, executor, 1);
      ContentSettingFactory contextFlags = new ContentSettingFactory(loaderContext, 12);
      ConfigPairFactory contextFlagSignal = new ConfigPairFactory(contextFlags, executor, 12);
      // chainSession is shared by the first-party signal and the ad loader.
      SessionFactory chainSession = new SessionFactory(adapterChain, 16);
      ScopedProvider renderQueue = parentComponent.renderQueue;
      ScopedProvider adapterSettings = parentComponent.adapterSettings;
      ScopedProvider networkSettings = parentComponent.networkSettings;
      // Reuses versionEventData, the scoped event-data provider also behind versionInflater in the
      // renderer entry set.
      FirstPartyRendererFactory firstPartySignal = new FirstPartyRendererFactory(loaderContext, chainSession, renderQueue, adapterChain, versionEventData, adapterFactory, rendererCore, adapterSettings, networkSettings);
      ContextBindingFactory registryBinding = new ContextBindingFactory(adapterRegistryValue, adapterFactory, 1);
      SetBuilder proxySetBuilder = ProviderSet.builder(1, 0);
      proxySetBuilder.addProvider(proxyFactory);
      ProviderSet proxySet = proxySetBuilder.build();
      ContentSettingFactory proxySetting = new ContentSettingFactory(proxySet, 11);
      ContextValueFactory contextValueSource = new ContextValueFactory(contextModule, 0);
      WrappedValueFactory contextWrapper = new WrappedValueFactory(13, contextValueSource);
      WrappedValueFactory paramsWrapper = new WrappedValueFactory(14, requestParamsValue);
      MeasurementFactory versionSignal = new MeasurementFactory(adapterFactory, versionInfoValue, 7);
      ScopedProvider sessionState = parentComponent.sessionState;
      AppContextProvider sessionContext = parentComponent.appContext;

      ScopedProvider sessionNetworkSettings = parentComponent.networkSettings;

      // sessionComposite is used only through sessionChain, which pairs it with the request
      // executor.
      ScopedProvider sessionComposite = ScopedProvider.of(new CompositeFactory((BindingProvider) sessionState, (BindingProvider) sessionContext, (BindingProvider) adapterFactory, sessionNetworkSettings, 6));
      ScopedProvider sessionExecutor = parentComponent.requestExecutor;
      AdapterChainFactory sessionChain = new AdapterChainFactory(sessionComposite, sessionExecutor, 3);
      ScopedProvider mediaSettings = parentComponent.contentSettings;
      // mediaContent is scoped and shared by the media signal and the RTB adapter.
      ScopedProvider mediaContent = ScopedProvider.of(new ContentSettingFactory(mediaSettings, 10));
      ScopedProvider mediationConfig = parentComponent.mediationConfig;
      ScopedProvider mediaConfig = parentComponent.mediaConfig;
      MediaFactory mediaSignal = new MediaFactory(sessionExecutor, proxyFactory, mediationConfig, measurement, adapterFactory, mediaContent, mediaSettings, mediaConfig, contextValue);
      WebFactory webSignal = new WebFactory(rendererRequest, contextValue, 3);
      ClickSignalFactory appInfoSignal = new ClickSignalFactory(sessionContext, appInfo, sessionExecutor, 0);
      ClockSource runtimeClock = parentComponent.clock;
      ExecutorProvider runtimeExecutor = parentComponent.uiExecutor;

      RuntimeSignalFactory runtimeSignal = new RuntimeSignalFactory(runtimeClock, sessionContext, sessionExecutor, topicsConfig, adapterFactory, runtimeExecutor, 2);
      // Sized (38, 2), which matches the 38 addProvider calls and the 2 addCollectionProvider
      // calls (executorSet and contextSourcePair) below.
      SetBuilder signalSetBuilder = ProviderSet.builder(38, 2);
      signalSetBuilder.addProvider(deviceSignalPair);
      signalSetBuilder.addProvider(contextSettingPair);
      signalSetBuilder.addProvider(localeSignal);
      signalSetBuilder.addProvider(contextSignal);
      signalSetBuilder.addProvider(gestureSignal);
      signalSetBuilder.addProvider(clickSignal);
      signalSetBuilder.addProvider(viewSignal);
      signalSetBuilder.addProvider(deviceInfoSignal);
      signalSetBuilder.addProvider(deviceSignal);
      signalSetBuilder.addProvider(packageSignal);
      signalSetBuilder.addProvider(storageSignal);
      signalSetBuilder.addProvider(schedulerSignal);
      signalSetBuilder.addProvider(executorConfig);
      signalSetBuilder.addProvider(browserSignal);
      signalSetBuilder.addProvider(locationSignal);
      signalSetBuilder.addProvider(contextContentSignal);
      signalSetBuilder.addProvider(originSignal);
      signalSetBuilder.addProvider(timeoutSignal);
      signalSetBuilder.addCollectionProvider(executorSet);
      signalSetBuilder.addProvider(inspectorSignal);
      signalSetBuilder.addProvider(proxySignal);
      signalSetBuilder.addProvider(memorySignal);
      signalSetBuilder.addProvider(audioSignal);
      signalSetBuilder.addProvider(adapterSignal);
      signalSetBuilder.addProvider(batterySignal);
      signalSetBuilder.addCollectionProvider(contextSourcePair);
      signalSetBuilder.addProvider(displaySignal);
      signalSetBuilder.addProvider(contextFlagSignal);
      signalSetBuilder.addProvider(firstPartySignal);
      signalSetBuilder.addProvider(registryBinding);
      signalSetBuilder.addProvider(proxySetting);
      signalSetBuilder.addProvider(contextWrapper);
      signalSetBuilder.addProvider(paramsWrapper);
      signalSetBuilder.addProvider(versionSignal);
      signalSetBuilder.addProvider(sessionChain);
      // Added directly from the parent component rather than built in this constructor.
      signalSetBuilder.addProvider(parentComponent.userAgentSignal);
      signalSetBuilder.addProvider(mediaSignal);
      signalSetBuilder.addProvider(webSignal);
      signalSetBuilder.addProvider(appInfoSignal);
      signalSetBuilder.addProvider(runtimeSignal);
      ProviderSet signalSet = signalSetBuilder.build();
      // Combines the app context, the signal set, signals and the event logger; rendererConfig is
      // its only consumer.
      CompositeFactory signalComposite = new CompositeFactory(configContext, signalSet, signals, eventLogger);

      ScopedProvider registrySettings = parentComponent.adapterSettings;

      ScopedProvider registryComposite = ScopedProvider.of(new CompositeFactory(adapterRegistry, registrySettings, adapterFactory, rendererRequest));

      ScopedProvider registryView = ScopedProvider.of(new ViewFactory(registryComposite, 8));
      // A set with one collection provider, registryView, sized (0, 1); registryComposite is also
      // reused by topicsProvider.
      SetBuilder registrySetBuilder = ProviderSet.builder(0, 1);
      registrySetBuilder.addCollectionProvider(registryView);
      ProviderSet registrySet = registrySetBuilder.build();
      ScopedProvider registryAggregate = ScopedProvider.of(new AggregateFactory(registrySet, 7));
      ExecutorProvider configExecutor = parentComponent.uiExecutor;
      ScopedProvider rendererTimeout = parentComponent.rendererTimeout;
      ScopedProvider rendererRetry = parentComponent.rendererRetry;
      ClockSource rendererClock = parentComponent.clock;
      // rendererConfig takes twelve inputs, including the collector merge, the signal composite
      // and the registry aggregate; rendererLoader and rendererSet both receive this same object.
      RendererConfigFactory rendererConfig = new RendererConfigFactory(collectorProvider, configExecutor, rendererTimeout, pipelineConfig, rendererRetry, collectorMerge, rendererClock, defaults, signalComposite, adapterFactory, registryAggregate, contextValue);
      AppContextProvider rendererContext = parentComponent.appContext;

      // rendererLoader feeds rendererMeasurement, which feeds both rendererSchedule here and the
      // appProvider field at the end.
      LoaderFactory rendererLoader = new LoaderFactory(rendererContext, rendererConfig, networkSource, environmentPair, rendererClock);
      ScopedProvider rendererMeasurement = ScopedProvider.of(new MeasurementFactory(rendererLoader, rendererClock, 6));
      ScopedProvider rendererSchedule = ScopedProvider.of(new ScheduleFactory(rendererMeasurement, 5));
      // Sized (5, 2), matching five addProvider calls and two addCollectionProvider calls.
      SetBuilder rendererEntryBuilder = ProviderSet.builder(5, 2);
      rendererEntryBuilder.addProvider(versionInflater);
      rendererEntryBuilder.addProvider(paramsView);
      rendererEntryBuilder.addProvider(rendererView);
      rendererEntryBuilder.addCollectionProvider(scheduleEntrySession);
      rendererEntryBuilder.addCollectionProvider(dispatcherEntry);
      rendererEntryBuilder.addProvider(bannerInflater);
      rendererEntryBuilder.addProvider(rendererSchedule);
      ProviderSet rendererEntries = rendererEntryBuilder.build();
      this.rendererRegistry = ScopedProvider.of(new DependencyPairFactory(dispatcherModule, rendererEntries, 5));
      ContextValueFactory contextState = new ContextValueFactory(contextModule, 1);
      // Must be assigned before the AdLoaderFactory below reads this.loggerProvider.
      this.loggerProvider = ScopedProvider.of(LoggerSource.INSTANCE);
      ExecutorProvider loaderExecutor = parentComponent.uiExecutor;
      ScopedProvider loaderQueue = parentComponent.renderQueue;
      ScopedProvider loaderRegistry = parentComponent.adapterRegistry;
      ScopedProvider loaderSession = parentComponent.sessionState;
      this.adLoaderProvider = ScopedProvider.of(new AdLoaderFactory(loader, loaderExecutor, chainSession, loaderQueue, measurement, contextState, this.loggerProvider, loaderRegistry, loaderSession));
      // Wraps this component while fields assigned further down, scheduleProvider through
      // stateHelper, are still unassigned; the third-party loader and client, the RTB loader and
      // the first-party renderer receive it.
      ValueHolder componentValue = ValueHolder.forInstance(this);
      ScopedProvider applicationContext = parentComponent.applicationContext;
      ScopedProvider adLoader = this.adLoaderProvider;
      // Both third-party composites take collectorProvider and the third-party executor with 7;
      // one adds the config and the loader, the other the timeout and the client.
      ThirdPartyLoaderFactory thirdPartyLoader = new ThirdPartyLoaderFactory(1, measurement, componentValue, applicationContext);
      ScopedProvider thirdPartyExecutor = parentComponent.thirdPartyExecutor;
      ScopedProvider thirdPartyConfig = parentComponent.thirdPartyConfig;
      CompositeFactory thirdPartyComposite = new CompositeFactory(collectorProvider, thirdPartyExecutor, thirdPartyConfig, thirdPartyLoader, 7);
      ThirdPartyClientFactory thirdPartyClient = new ThirdPartyClientFactory(measurement, applicationContext, componentValue);
      ScopedProvider thirdPartyTimeout = parentComponent.thirdPartyTimeout;
      CompositeFactory thirdPartyClientComposite = new CompositeFactory(collectorProvider, thirdPartyExecutor, thirdPartyTimeout, thirdPartyClient, 7);
      RendererBindingFactory thirdPartyRenderer = new RendererBindingFactory(thirdPartyComposite, thirdPartyClientComposite, adapterFactory, 4);
      RtbLoaderFactory rtbLoader = new RtbLoaderFactory(measurement, componentValue, 2);
      // Shares mediaContent with the media signal and takes the parent's content settings.
      RtbAdapterFactory rtbAdapter = new RtbAdapterFactory(2, mediaContent, contentSettings);
      SignalBundleFactory rtbRenderer = new SignalBundleFactory(collectorProvider, thirdPartyExecutor, rtbLoader, rtbAdapter, 1);
      // The casts only fix which constructor is chosen; webViewProvider is passed to the renderer
      // host.
      this.webViewProvider = ScopedProvider.of(new DataSourceFactory((BindingProvider) configContext, (BindingProvider) executor, (BindingProvider) signals, 0));
      WebViewSource webViewSource = parentComponent.webViewSource;
      ContentSettingFactory webViewSetting = new ContentSettingFactory(webViewSource, 5);
      ScopedProvider hostSession = parentComponent.sessionState;
      ExecutorProvider hostExecutor = parentComponent.uiExecutor;
      AdSizeSource adSizeSource = parentComponent.adSizeSource;
      ScopedProvider webViewConfig = parentComponent.webViewConfig;
      ScopedProvider webViewSettings = parentComponent.webViewSettings;
      ScopedProvider hostLogger = parentComponent.eventLogger;
      // The renderer host combines ten inputs, among them the request pipeline and three web-view
      // inputs; only firstPartyRenderer reads it.
      ScopedProvider rendererHost = ScopedProvider.of(new RendererHostFactory(measurement, hostSession, this.webViewProvider, hostExecutor, adSizeSource, requestPipeline, webViewSetting, webViewConfig, webViewSettings, hostLogger));
      ScopedProvider registry = this.rendererRegistry;
      FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(measurement, hostExecutor, adapterFactory, applicationContext, componentValue, rendererHost, webViewConfig, rendererCore, hostLogger);
      ListenerSetFactory contextListeners = new ListenerSetFactory(4, contextModule);
      StatusHelperFactory dispatcherStatus = new StatusHelperFactory(dispatcherModule, 4);
      ValueHolder recursiveState = parentComponent.sharedState;
      // recursiveRenderer reuses loader and network, and also contextState, which the ad loader
      // receives.
      RecursiveRendererFactory recursiveRenderer = new RecursiveRendererFactory(recursiveState, contextListeners, dispatcherStatus, contextState, loader, network);
      // Four string-keyed renderers, kept in insertion order by LinkedHashMap and sized for 4; the
      // keys are matched exactly as written.
      LinkedHashMap rendererMap = MapSizing.newLinkedHashMap(4);
      rendererMap.put("ThirdPartyRenderer", thirdPartyRenderer);
      rendererMap.put("RtbRendererRewarded", rtbRenderer);
      rendererMap.put("FirstPartyRenderer", firstPartyRenderer);
      rendererMap.put("RecursiveRenderer", recursiveRenderer);
      ProviderMap rendererProviders = new ProviderMap(rendererMap);
      // rendererLookup is shared by the renderer selector and the render flow.
      ScopedProvider rendererLookup = ScopedProvider.of(new ListenerSetFactory(3, rendererProviders));
      ScopedProvider selectorExecutor = parentComponent.requestExecutor;
      // Receives both loader and adLoader along with the lookup and the request executor.
      RendererSelectorFactory rendererSelector = new RendererSelectorFactory(selectorExecutor, rendererLookup, loader, adLoader, 1);
      AppContextProvider flowContext = parentComponent.appContext;
      ScopedProvider flowConfig = parentComponent.adConfig;
      // The render flow takes twelve inputs, among them rendererSelector, so the selector must be
      // built first.
      RenderFlowFactory renderFlow = new RenderFlowFactory(flowContext, collectorProvider, loader, registry, adLoader, flowConfig, rendererLookup, selectorExecutor, network, signals, rendererSelector, rendererCore);
      ViewFactory chainView = new ViewFactory(adapterChain, 7);
      ScopedProvider paramsSession = ScopedProvider.of(new SessionFactory(paramsBinding, 24));
      SetBuilder flowSetBuilder = ProviderSet.builder(2, 0);
      flowSetBuilder.addProvider(chainView);
      flowSetBuilder.addProvider(paramsSession);
      ProviderSet flowSet = flowSetBuilder.build();
      ScopedProvider flowListeners = ScopedProvider.of(new ListenerGroupFactory(flowSet, 4));
      AppContextProvider networkContext = parentComponent.appContext;
      ContentSettingFactory networkContextSetting = new ContentSettingFactory(networkContext, 7);
      NetworkStateSource networkState = parentComponent.networkState;
      ContentSettingFactory networkStateSetting = new ContentSettingFactory(networkState, 8);
      NetworkInfoSource networkInfo = parentComponent.networkInfo;
      ScopedProvider networkMonitor = parentComponent.networkMonitor;
      ScopedProvider networkSignalsConfig = parentComponent.signalsConfig;
      // The network loader combines the network info, the network-state setting, the monitor and
      // the signals config; networkContextPair and lookupPair both reuse it.
      LoaderFactory networkLoader = new LoaderFactory(networkContext, networkInfo, networkStateSetting, networkMonitor, networkSignalsConfig);
      DependencyPairFactory networkContextPair = new DependencyPairFactory(networkContextSetting, networkLoader, 13);
      RendererLookupFactory measurementLookup = new RendererLookupFactory(measurement, 2);
      DependencyPairFactory lookupPair = new DependencyPairFactory(measurementLookup, networkLoader, 11);
      ScopedProvider networkExecutor = parentComponent.requestExecutor;
      RecursiveRendererFactory networkRenderer = new RecursiveRendererFactory(networkContext, adapterFactory, lookupPair, networkExecutor, networkSource, signals);
      LinkedHashMap networkMap = MapSizing.newLinkedHashMap(1);
      networkMap.put("Network", networkRenderer);
      // A single "Network" entry, sized for 1, held in a ProviderValueMap rather than a
      // ProviderMap.
      ProviderValueMap networkProviders = new ProviderValueMap(networkMap);
      // networkGroup pairs the network map with listenerGroup, the same group the request handler
      // receives.
      DependencyPairFactory networkGroup = new DependencyPairFactory(networkProviders, listenerGroup, 12);

      // ValueHolder.NONE fills the seventh position; getSignals reads its values through this
      // provider.
      this.rendererSet = ScopedProvider.of(new RendererSetFactory(requestHandler, adapterFactory, collectorProvider, settingsFactory, renderFlow, flowListeners, ValueHolder.NONE, networkContextPair, rendererConfig, networkGroup, network));

      // The remaining fields are built after rendererSet. scheduleSource backs scheduleProvider,
      // viewProvider, sizeProvider, trackerProvider and nativeBridge, each with its own trailing
      // integer.
      this.scheduleProvider = new ScheduleFactory(scheduleSource, 0);
      // The ClickTrackerFactory fields take only an integer: 9, 10, 11 and 12.
      this.clickTracker = new ClickTrackerFactory(9);
      this.sessionProvider = new SessionFactory(adapterChain, 5);
      this.viewProvider = new ViewFactory(scheduleSource, 29);
      eventBridge = new EventBridgeFactory(dispatcher, 1);

      // settingsSource wraps CollectionUtils.SETTINGS_SOURCE and backs only settingsProvider.
      ScopedProvider settingsSource = ScopedProvider.of(CollectionUtils.SETTINGS_SOURCE);

      this.settingsProvider = new SessionFactory(settingsSource, 22);
      this.callbackHelper = new CallbackFactory(contextModule);
      this.consentBridge = new BridgeFactory(dispatcher, 4);
      pingProvider = new ViewFactory(adapterChain, 6);
      optionsProvider = ScopedProvider.of(new InflaterFactory(paramsBinding, 18));
      sizeProvider = new SessionFactory(scheduleSource, 29);
      timerBridge = new BridgeFactory(dispatcher, 2);
      delayHelper = new ClickTrackerFactory(10);
      inflaterProvider = new InflaterFactory(adapterChain, 4);
      cookieProvider = ScopedProvider.of(new SessionFactory(paramsBinding, 23));
      trackerProvider = new InflaterFactory(scheduleSource, 23);
      frameBridge = new BridgeFactory(dispatcher, 1);
      linkHelper = new ClickTrackerFactory(11);
      urlHelper = new ClickTrackerFactory(12);
      scrollBridge = new BridgeFactory(dispatcher, 5);
      privacyProvider = ScopedProvider.of(new InflaterFactory(adapterChain, 5));
      topicsProvider = ScopedProvider.of(new SessionFactory(registryComposite, 7));
      cacheProvider = ScopedProvider.of(new ViewFactory(paramsBinding, 25));
      fetchProvider = ScopedProvider.of(new InflaterFactory(rendererBinding, 20));
      // The native module is used only here, paired with scheduleSource.
      nativeBridge = new InflaterFactory(nativeModule, scheduleSource, 22);
      eventHelper = new StatusHelperFactory(dispatcher, 1);
      recorderHelper = new RecorderFactory(dispatcher);
      mediaProvider = ScopedProvider.of(new ScheduleFactory(eventData, 4));
      appProvider = ScopedProvider.of(new InflaterFactory(rendererMeasurement, 26));

      // The timeout set holds two collection providers, the schedule binding and a dispatcher
      // status helper, sized (0, 2).
      ScheduleFactory scheduleBinding = new ScheduleFactory(scheduleSource, 1);
      StatusHelperFactory dispatcherTimeout = new StatusHelperFactory(dispatcher, 3);
      SetBuilder timeoutSetBuilder = ProviderSet.builder(0, 2);
      timeoutSetBuilder.addCollectionProvider(scheduleBinding);
      timeoutSetBuilder.addCollectionProvider(dispatcherTimeout);
      ProviderSet timeoutSet = timeoutSetBuilder.build();
      timeoutProvider = ScopedProvider.of(new TimeoutFactory(timeoutSet, 3));
      layoutBridge = new BridgeFactory(dispatcher, 0);
      initHelper = new InitFactory();
      statusHelper = new StatusHelperFactory(dispatcher, 0);
      // The batch set holds one collection provider over the dispatcher, sized (0, 1).
      EventBridgeFactory batchBridge = new EventBridgeFactory(dispatcher, 2);
      SetBuilder batchSetBuilder = ProviderSet.builder(0, 1);
      batchSetBuilder.addCollectionProvider(batchBridge);
      ProviderSet batchSet = batchSetBuilder.build();
      batchProvider = ScopedProvider.of(new ListenerGroupFactory(batchSet, 2));
      textHelper = new ComponentFactory(5);
      // Unlike recorderHelper, which is built from the dispatcher, stateHelper is built from the
      // integer 6.
      this.stateHelper = new RecorderFactory(6);
   }

   @Override
   public final RendererSignals getSignals() {
      // Every call goes through rendererSet.get(); the cast throws ClassCastException if the
      // provider yields another type.
      return (RendererSignals)this.rendererSet.get();
   }

   @Override
   public final RendererSettings getSettings() {
      // Reads the dispatcher module's settings field directly, with no provider involved.
      return this.dispatcher.settings;
   }

   @Override
   public final RequestInfo getRequestInfo() {
      // The value comes from the context module passed to the constructor and goes through
      // ComponentChecks.requireProvided before it is returned.
      RequestInfo requestInfo = this.context.requestInfo;
      ComponentChecks.requireProvided(requestInfo);
      return requestInfo;
   }
}
