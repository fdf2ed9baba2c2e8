/*
 * Wires a graph of provider objects in its single constructor, then exposes selected nodes as
 * public final fields. Inputs come from the ParentComponent's fields and from the constructor
 * arguments. Each input is wrapped in factory objects, and these are combined into sets (fwApis,
 * background tasks, request tasks and smaller capability sets) and string-keyed maps (message
 * handlers, renderers, network adapters). Nodes wrapped by CachedProvider.cache are held in one
 * local and handed by reference to every consumer, so several branches share them. Statements must
 * stay below every node they take, and the mutable public fields are not assigned here.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class AppComponent extends ComponentBase {

  /**
   * Set by a field initializer, which runs before the constructor body, so it already refers to
   * this component when the body later wraps this in componentInstance.
   */
  public final AppComponent self = this;
  /**
   * Source of most upstream inputs; the constructor reads each needed field once into a local or
   * passes it straight to a factory, so reassigning a field on this object later does not change
   * the references captured here.
   */
  public final ParentComponent dependencies;
  /**
   * Passed to many ModuleFactory, ModuleProvider and ModuleBinding nodes, each built with a
   * different int, and paired with the backgroundTasks set to form backgroundTaskRegistry.
   */
  public final ComponentModule moduleHolder;
  /**
   * Wraps the ContextHolder parameter of the same name. Inside the constructor a bare
   * contextModule is that parameter and this.contextModule is this wrapper; both forms are passed
   * to different factories, so the prefix matters when moving code.
   */
  public final ContextFactory contextModule;
  /**
   * Built from the contextModule wrapper and shared by gmsCoreGservicesFactory,
   * headerHelperProvider, compatibilityDubVerdict, appUpdateManager and contextMetaDataProvider.
   */
  public final CachedProvider applicationContextMetaData;
  /**
   * Unrelated to the local headerHelper despite the name: this node combines applicationInfo with
   * the context wrapper and applicationContextMetaData, and feeds ufGetFlagsInProcessRpc and
   * headerTask.
   */
  public final CachedProvider headerHelperProvider;
  /**
   * Built from the raw ContextHolder and bgThreadExecutorModule, and widely shared:
   * challengeRequestRunnable, valuesProvider, setCookie, loaderProvider, componentBinding,
   * thirdPartySupport, ufConfiguredFlagSet, firstPartyRenderer, customTabsRenderer and
   * heEndpointHandler all take it.
   */
  public final CachedProvider applicationInfoAdapterRequest;
  /**
   * Maps dependencies.recordManagerBuff and must be assigned before ufLifecycleDependentApiHookup,
   * requestFactory, systemInfoBinding, swapChainMultiplexer and transitNetwork, which all take it.
   */
  public final CachedProvider recordManagerHandler;
  /**
   * Pairs moduleHolder with the backgroundTasks set of five single and two collection providers;
   * inside the constructor it is consumed only by swapChainMultiplexer.
   */
  public final CachedProvider backgroundTaskRegistry;
  /**
   * Pairs the raw ContextHolder with applicationContextMetaData; shared by rendererConfigSource,
   * recursiveRenderer, swapChainMultiplexer and managerProvider.
   */
  public final CachedProvider contextMetaDataProvider;
  /**
   * Consumed by rendererSelector and swapChainMultiplexer, so it has to be assigned before both of
   * them.
   */
  public final CachedProvider loaderProvider;
  /**
   * Taken only by ufConfiguredFlagSet inside the constructor, so that node has to be built after
   * this one.
   */
  public final CachedProvider systemInfoBinding;
  /**
   * Top of the graph: gathers requestFactory, messageHandlers, swapChainMultiplexer,
   * rendererEngine and the network adapter pair, and is the last field assigned from the main
   * graph.
   */
  public final CachedProvider managerProvider;
  /**
   * Fields from here to indexedModuleFactory are assigned at the end of the constructor and no
   * other node in it reads them. Most wrap an existing node (flagFactory,
   * apiRequestMetaDataProvider2, idleBackgroundExecutor, gmsCoreThreadFactory, moduleHolder) with
   * a different int, so two fields over the same node are distinct objects.
   */
  public final LinkedFactory flagLink;
  /**
   * defaultConstants, fallbackConstants, baselineConstants and presetConstants are four
   * ConstantFactory instances that differ only in the int passed.
   */
  public final ConstantFactory defaultConstants;
  public final ProviderAdapter metaDataAdapter;
  public final ProviderWrapper flagWrapper;
  public final ModuleFactory moduleFactory;
  public final ProviderWrapper sourceWrapper;
  public final ContextReader contextReader;
  public final ModuleProvider moduleProvider;
  public final ProviderWrapper metaDataWrapper;
  public final CachedProvider idleMapperProvider;
  public final ProviderAdapter flagAdapter;
  public final ModuleProvider auxiliaryModuleProvider;
  public final ConstantFactory fallbackConstants;
  public final ProviderMapper metaDataMapper;
  public final CachedProvider idleAdapterProvider;
  public final ProviderMapper flagMapper;
  public final ModuleProvider extraModuleProvider;
  public final ConstantFactory baselineConstants;
  public final ConstantFactory presetConstants;
  public final ModuleProvider optionalModuleProvider;
  public final CachedProvider metaDataMapperProvider;
  public final CachedProvider verdictAdapterProvider;
  public final CachedProvider idleWrapperProvider;
  public final CachedProvider threadMapperProvider;
  public final ProviderMapper lifecycleFlagMapper;
  public final ModuleBinding moduleBinding;
  public final ModuleBoundFactory moduleBoundFactory;
  public final CachedProvider analyticsLinkProvider;
  public final CachedProvider engineMapperProvider;
  public final CachedProvider flagSetProvider;
  public final ModuleProvider baseModuleProvider;
  public final EmptyFactory emptyFactory;
  public final ModuleBinding baseModuleBinding;
  public final CachedProvider moduleSetProvider;
  public final SimpleFactory simpleFactory;
  public final ModuleBoundFactory indexedModuleFactory;
  // App-wide bindings that request graphs (RtbNativeAdAdapter) read; this graph does not build
  // them, so they stay null.
  public ContextProvider appContext;
  public SettingsProvider appSettings;
  public NetworkProvider networkClient;
  public StateProvider adState;
  public ConstantFactory defaultModule;
  /**
   * The constructor declares a local CachedProvider also named backgroundExecutor, which shadows
   * this field; building and passing that local leaves this field unassigned.
   */
  public ScopedProvider backgroundExecutor;
  public ScopedProvider scheduler;
  public ScopedProvider eventClock;
  public ScopedProvider sdkEnvironment;
  public ScopedProvider deviceInfo;
  public ScopedProvider webViewFactory;
  public ScopedProvider rendererPool;
  public ScopedProvider uiExecutor;
  public ScopedProvider mediaProvider;
  public ScopedProvider sessionStore;
  public ScopedProvider featureFlags;

  /**
   * lifecycleModule, flags, componentRegistrar, listeningExecutor and scheduledExecutor each feed
   * one or two nodes, while dependencies, moduleHolder and contextModule feed much of the graph.
   * Java's definite-assignment rules reject a read of a local, or of a blank final field through
   * this, before it is assigned. Reordering statements therefore fails to compile rather than
   * passing null along, except for fields read through the object behind componentInstance.
   */
  public AppComponent(
      ParentComponent dependencies,
      LifecycleModule lifecycleModule,
      ComponentModule moduleHolder,
      ContextHolder contextModule,
      FlagSource flags,
      RegistrarSource componentRegistrar,
      TaskExecutor listeningExecutor,
      ScheduledTaskExecutor scheduledExecutor) {
    this.dependencies = dependencies;
    this.moduleHolder = moduleHolder;

    // bgThreadExecutorModule is one of the most reused inputs, passed to executors, fwApis
    // entries, request nodes and transitNetwork. nStateModule goes only to schedulingExecutor,
    // gmsCoreGservicesFactory, webViewClientBuilder and versionManager.
    ExecutorModule bgThreadExecutorModule = dependencies.bgThreadExecutorModule;
    StateModule nStateModule = dependencies.nStateModule;
    // Cached once and shared by gmsCoreG01Factory, which joins the backgroundTasks set, and by
    // heuristicsEngine in fwApis.
    CachedProvider schedulingExecutor =
        CachedProvider.cache(new DualInputFactory(bgThreadExecutorModule, nStateModule, 5));
    ProviderMapper gmsCoreG01Factory = new ProviderMapper(schedulingExecutor, 28);
    SourceFactory bgThreadAndroidExecutorModule = new SourceFactory(bgThreadExecutorModule, 6);
    // This single cached default is shared by backgroundExecutor and rendererEngine.
    CachedProvider executor = CachedProvider.cache(ExecutorDefaults.FACTORY);
    HandlerModule executorModule = dependencies.executorModule;
    ModuleBoundFactory gmsCoreG02Factory = IndexedDefaults.FACTORY;
    // The casts choose the ValueProvider overload of the MultiInputFactory
    // constructor. Removing them can change which constructor is chosen, or stop the call from
    // compiling.
    CachedProvider backgroundExecutor =
        CachedProvider.cache(
            new MultiInputFactory(
                bgThreadExecutorModule,
                (ValueProvider) bgThreadAndroidExecutorModule,
                (ValueProvider) executorModule,
                (ValueProvider) gmsCoreG02Factory,
                executor,
                2));
    // The listeningExecutor argument goes through ofNullable, unlike this, which uses of below;
    // the result feeds idleBackgroundExecutor and flagsEntityLogger.
    InstanceProvider listeningExecutorServiceToScheduledExecutorServiceAdapter =
        InstanceProvider.ofNullable(listeningExecutor);
    // Combines backgroundExecutor with the listening-executor provider; wqlBackgroundExecutor,
    // idleTaskMapper, divineTypist and three public fields all wrap this one cached node.
    CachedProvider idleBackgroundExecutor =
        CachedProvider.cache(
            new BoundFactory(
                backgroundExecutor, listeningExecutorServiceToScheduledExecutorServiceAdapter, 0));
    CachedProvider wqlBackgroundExecutor =
        CachedProvider.cache(new ProviderWrapper(idleBackgroundExecutor, 24));
    // Must be assigned before any this.contextModule read below, the first being
    // applicationContextMetaData.
    this.contextModule = new ContextFactory(contextModule);
    this.applicationContextMetaData =
        CachedProvider.cache(new ContextBoundFactory(this.contextModule, 1));
    CachedProvider firebaseAppIdModule = dependencies.firebaseAppIdModule;
    SimpleFactory firebaseInstanceIdModule = TaskDefaults.FACTORY;
    CachedProvider firebaseApp = dependencies.firebaseApp;
    // Seven inputs, mixing parent-component providers with the context wrapper. The cached result
    // is shared by gmsCoreThreadFactory, serverCapabilitiesSupplier, heuristicsEngine,
    // requestFactory, firstPartyRenderer and swapChainMultiplexer.
    CachedProvider gmsCoreGservicesFactory =
        CachedProvider.cache(
            new CompositeFactory(
                bgThreadExecutorModule,
                firebaseAppIdModule,
                nStateModule,
                this.contextModule,
                this.applicationContextMetaData,
                firebaseInstanceIdModule,
                firebaseApp));
    // Built from the raw ContextHolder rather than the wrapper; shared by gmsCoreThreadFactory,
    // firstPartyFlaw, valuesProvider, appUpdateManager and rendererEngine.
    CachedProvider helperTaskExecutorServiceSupplier =
        CachedProvider.cache(new IndexedFactory(6, contextModule));
    CachedProvider gmsCoreThreadFactory =
        CachedProvider.cache(
            new TripleFactory(
                gmsCoreGservicesFactory, firebaseAppIdModule, helperTaskExecutorServiceSupplier, 5));
    CachedProvider gmsCoreHttpClientFactory =
        CachedProvider.cache(new ProviderWrapper(gmsCoreThreadFactory, 26));
    CachedProvider firebaseAuthenticatorModule = dependencies.firebaseAuthenticatorModule;
    InstanceProvider remoteSignatureModule = dependencies.remoteSignatureModule;
    // flagFactory is wrapped many times with different classes and ints.
    // ufGetFlagsRequestGenerator and flagTask are collection providers; capabilityLevelSupplier is
    // another; at the end come flagLink, flagWrapper, flagAdapter, flagMapper, lifecycleFlagMapper
    // and applicationContextMetaData2. flagWrapper and flagAdapter both get 29, yet they are
    // separate classes and separate objects.
    CachedProvider flagFactory =
        CachedProvider.cache(
            new JoinedFactory(firebaseAuthenticatorModule, remoteSignatureModule, 1));
    // ufGetFlagsRequestGenerator and ufGserviceRestHandler enter backgroundTasks as collection
    // providers rather than single ones, as flagTask and moduleTask do in the request set.
    ProviderAdapter ufGetFlagsRequestGenerator = new ProviderAdapter(flagFactory, 27);
    ModuleFactory ufGserviceRestHandler = new ModuleFactory(moduleHolder, 0);
    CachedProvider applicationInfo = dependencies.applicationInfo;
    this.headerHelperProvider =
        CachedProvider.cache(
            new TriSourceFactory(
                applicationInfo, this.contextModule, this.applicationContextMetaData));
    // Built on the field headerHelperProvider, not on the local headerHelper declared further
    // down.
    ProviderMapper ufGetFlagsInProcessRpc = new ProviderMapper(this.headerHelperProvider, 24);
    CachedProvider gmsCoreTaskUtilFactory = CachedProvider.cache(SignalsDefaults.FACTORY);
    CachedProvider instantIntegrationContextFactory =
        CachedProvider.cache(RendererDefaults.FACTORY);
    int defaultMapSize = ProviderMap.MARKER;
    // A LinkedHashMap keeps insertion order, so SIGNALS iterates before RENDERER; putting an
    // existing key again would replace its provider without moving it.
    LinkedHashMap integrationContextMap = MapSizing.newLinkedHashMap(2);
    integrationContextMap.put(IntegrationType.SIGNALS, gmsCoreTaskUtilFactory);
    integrationContextMap.put(IntegrationType.RENDERER, instantIntegrationContextFactory);
    ProviderMap integrationContextFactories =
        new ProviderMap(integrationContextMap);
    // Pairs backgroundExecutor with the two-entry map; ufAnalyticsCollector caches a keyed wrapper
    // of it and enters utidCapabilities as a collection provider.
    PairFactory integrationContextFactory =
        new PairFactory(backgroundExecutor, integrationContextFactories);
    CachedProvider ufAnalyticsCollector =
        CachedProvider.cache(new KeyedFactory(10, integrationContextFactory));
    // Every SetProviderFactory.builder call in this constructor gets exactly the counts of
    // addProvider and addCollectionProvider calls that follow it; here that is two single
    // providers and no collection providers.
    SetProviderBuilder contentCapabilitiesBuilder = SetProviderFactory.builder(2, 0);
    contentCapabilitiesBuilder.addProvider(PrimaryCapability.FACTORY);
    contentCapabilitiesBuilder.addProvider(SecondaryCapability.FACTORY);
    SetProviderFactory contentCapabilities = contentCapabilitiesBuilder.build();
    CachedProvider rawInAppSignalsSupplier = dependencies.rawInAppSignalsSupplier;
    // Reuses rawInAppSignalsSupplier, which also feeds webViewClientBuilder,
    // apiRequestMetaDataProvider2, licenseRemote, compatibilityDubVerdict, rendererConfigSource
    // and loaderProvider.
    CachedProvider serverCapabilitiesSupplier =
        CachedProvider.cache(
            new TripleFactory(
                gmsCoreGservicesFactory, contentCapabilities, rawInAppSignalsSupplier));
    CachedProvider ufServerCapabilitiesSupplier =
        CachedProvider.cache(new ProviderWrapper(serverCapabilitiesSupplier, 27));
    LinkedFactory capabilityLevelSupplier = new LinkedFactory(flagFactory, 2);
    CachedProvider secureRandomInstance = CachedProvider.cache(SourceDefaults.PRIMARY);
    SourceFactory bindUtid1 = new SourceFactory(bgThreadExecutorModule, 8);
    CachedProvider mainExecutor = dependencies.mainExecutor;
    // mainExecutorToScheduledExecutorService1 is reused by rendererConfig; the unsuffixed name
    // wraps it with firebaseSettingsModule for installationIdGenerator only.
    PairFactory mainExecutorToScheduledExecutorService1 =
        new PairFactory(bindUtid1, mainExecutor, 14);
    SettingsModule firebaseSettingsModule = dependencies.firebaseSettingsModule;
    PairFactory mainExecutorToScheduledExecutorService =
        new PairFactory(mainExecutorToScheduledExecutorService1, firebaseSettingsModule, 15);
    CombinedFactory installationIdGenerator =
        new CombinedFactory(secureRandomInstance, mainExecutorToScheduledExecutorService, 10);
    CachedProvider utidSupplier =
        CachedProvider.cache(new SelectorFactory(10, installationIdGenerator));
    // Two single and two collection providers, added in interleaved order; ufContentCapabilities
    // wraps the finished set and feeds headerHelper.
    SetProviderBuilder utidCapabilitiesBuilder = SetProviderFactory.builder(2, 2);
    utidCapabilitiesBuilder.addCollectionProvider(ufAnalyticsCollector);
    utidCapabilitiesBuilder.addProvider(ufServerCapabilitiesSupplier);
    utidCapabilitiesBuilder.addCollectionProvider(capabilityLevelSupplier);
    utidCapabilitiesBuilder.addProvider(utidSupplier);
    SetProviderFactory utidCapabilities = utidCapabilitiesBuilder.build();
    SetBackedFactory ufContentCapabilities = new SetBackedFactory(utidCapabilities, 11);
    CachedProvider platformSystemInfoModule = dependencies.platformSystemInfoModule;
    // The local headerHelper is a different node from the field headerHelperProvider. It reaches
    // challengeRequestRunnable, rendererEngine, three renderer entries, swapChainMultiplexer and
    // managerProvider.
    CachedProvider headerHelper =
        CachedProvider.cache(
            new CombinedFactory(platformSystemInfoModule, ufContentCapabilities, 16));
    this.applicationInfoAdapterRequest =
        CachedProvider.cache(new BiSourceFactory(contextModule, bgThreadExecutorModule, 3));
    CachedProvider challengeRequestRunnable =
        CachedProvider.cache(
            new MergingFactory(headerHelper, this.applicationInfoAdapterRequest, 2));
    CachedProvider challengeTokenEndpoint = dependencies.challengeTokenEndpoint;
    CachedProvider integrityDialogBuilder = dependencies.integrityDialogBuilder;
    // Same cast pattern as backgroundExecutor, applied to the first four arguments only;
    // webViewIntegrationExecutor and systemInfoBinding use it too.
    QuadFactory ufVerifyThirdPartyIntegrity =
        new QuadFactory(
            (ValueProvider) challengeTokenEndpoint,
            (ValueProvider) this.contextModule,
            (ValueProvider) bgThreadExecutorModule,
            (ValueProvider) integrityDialogBuilder,
            3);
    // Most nodes from here down to the fwApis builder exist to become fwApis entries. Most pair a
    // source from dependencies, or one built over bgThreadExecutorModule, with
    // platformSystemInfoModule, and the Handler classes also take dialogBuilder.
    PairFactory licenseExecution =
        new PairFactory(ufVerifyThirdPartyIntegrity, platformSystemInfoModule, 16);
    DerivedFactory clientLicenseSource = new DerivedFactory(bgThreadExecutorModule, 14);
    PairFactory checkClientLicense =
        new PairFactory(clientLicenseSource, platformSystemInfoModule, 20);
    CachedProvider preGuardedApi = dependencies.preGuardedApi;
    CachedProvider postGuardedApi = dependencies.postGuardedApi;
    CachedProvider networkSigSigMetaData = dependencies.networkSigSigMetaData;
    TripleFactory apiCallerModule =
        new TripleFactory(preGuardedApi, postGuardedApi, networkSigSigMetaData, 8, false);
    BiSourceFactory ufGuardedApiCaller =
        new BiSourceFactory(apiCallerModule, platformSystemInfoModule, 8);
    SourceFactory functionalExecutorModule = new SourceFactory(bgThreadExecutorModule, 13);
    BiSourceFactory licenseLibrary =
        new BiSourceFactory(functionalExecutorModule, platformSystemInfoModule, 10);
    FlagPanelSource flagPanelManager = dependencies.flagPanelManager;
    CachedProvider activityManager = dependencies.activityManager;
    CachedProvider dialogBuilder = dependencies.dialogBuilder;
    HandlerFactory ufVerifyAppIntegrity =
        new HandlerFactory(flagPanelManager, activityManager, dialogBuilder, 3);
    FlagRequestSource flagRequester = dependencies.flagRequester;
    CachedProvider clientLicenseBuff = dependencies.clientLicenseBuff;
    HandlerBinding licensePlatformApi =
        new HandlerBinding(
            flagRequester, clientLicenseBuff, dialogBuilder, platformSystemInfoModule, 0);
    LicenseUpdateSource platformLicenseUpdate = dependencies.platformLicenseUpdate;
    CachedProvider clientLicenseBuffUpdater = dependencies.clientLicenseBuffUpdater;
    HandlerProvider clientLicenseStub =
        new HandlerProvider(
            platformLicenseUpdate,
            clientLicenseBuffUpdater,
            dialogBuilder,
            platformSystemInfoModule,
            1);
    DualInputFactory repairForWebviewListener =
        new DualInputFactory(challengeTokenEndpoint, platformSystemInfoModule, 3);
    RepairSource uninstallPlatformRepair = dependencies.uninstallPlatformRepair;
    CachedProvider webKillSwitchBuffer = dependencies.webKillSwitchBuffer;
    HandlerProvider uninstallPlatformRepairListener =
        new HandlerProvider(
            uninstallPlatformRepair, webKillSwitchBuffer, dialogBuilder, platformSystemInfoModule, 2);
    CachedProvider integrityRequester = dependencies.integrityRequester;
    DualInputFactory uninstallIntegrityListener =
        new DualInputFactory(integrityRequester, platformSystemInfoModule, 2);
    CachedProvider ufStoredIntent = dependencies.ufStoredIntent;
    HandlerFactory ufIntegrityTokenWebView =
        new HandlerFactory(ufStoredIntent, dialogBuilder, platformSystemInfoModule, 2);
    CachedProvider ufEnrollSip = dependencies.ufEnrollSip;
    PairBinding ufChallengeActor = new PairBinding(ufEnrollSip, bgThreadExecutorModule, 2);
    PairFactory ufEnrollSipChallengeHandler =
        new PairFactory(ufChallengeActor, platformSystemInfoModule, 21);
    SourceFactory ufAutoChallengeHandlerModuleLoader =
        new SourceFactory(platformSystemInfoModule, 12);
    CachedProvider phaTokenEndpoint = dependencies.phaTokenEndpoint;
    MappedFactory phaTokenEndpoint2 = new MappedFactory(phaTokenEndpoint, 3);
    CombinedFactory ufEnrollSipActor =
        new CombinedFactory(phaTokenEndpoint2, platformSystemInfoModule, 13);
    EnforcementSource ufStandardLicenseEnforcement = dependencies.ufStandardLicenseEnforcement;
    CachedProvider ufStandardUtilityPanel = dependencies.ufStandardUtilityPanel;
    QuadFactory ufStandardLicenseEnforcement2 =
        new QuadFactory(
            ufStandardLicenseEnforcement,
            ufStandardUtilityPanel,
            dialogBuilder,
            platformSystemInfoModule,
            4);
    DerivedFactory ufStandardUtilityPanel2 = new DerivedFactory(bgThreadExecutorModule, 15);
    CombinedFactory batchRequest =
        new CombinedFactory(ufStandardUtilityPanel2, platformSystemInfoModule, 15);
    // The scheduledExecutor argument is wrapped with ofNullable and reaches the graph only through
    // ufModuleLoader and fastRail.
    InstanceProvider functionalExecutorService = InstanceProvider.ofNullable(scheduledExecutor);
    InstanceWrapper ufModuleLoader = new InstanceWrapper(functionalExecutorService, 2);
    BiSourceFactory fastRail = new BiSourceFactory(ufModuleLoader, platformSystemInfoModule, 9);
    CachedProvider recordManagerRequest = dependencies.recordManagerRequest;
    TripleBinding gmsCoreImageLoader =
        new TripleBinding(
            recordManagerRequest, this.contextModule, firebaseInstanceIdModule, 11, false);
    PairFactory gmscoreFileLoader =
        new PairFactory(gmsCoreImageLoader, platformSystemInfoModule, 17);
    SourceFactory gmsPackageAndroidExecutor = new SourceFactory(platformSystemInfoModule, 11);
    DerivedFactory stubRecordManager = new DerivedFactory(applicationInfo, 13);
    PairFactory gmsStorageManager =
        new PairFactory(stubRecordManager, platformSystemInfoModule, 19);
    ContextBinding integrityManipulationExtensionFlaw = new ContextBinding(this.contextModule, 1);
    BiSourceFactory tsFlaw =
        new BiSourceFactory(integrityManipulationExtensionFlaw, platformSystemInfoModule, 11);
    CachedProvider flawEngine = dependencies.flawEngine;
    TripleBinding firstPartyFlaw =
        new TripleBinding(this.contextModule, flawEngine, helperTaskExecutorServiceSupplier, 10);
    CombinedFactory flawTemplate =
        new CombinedFactory(firstPartyFlaw, platformSystemInfoModule, 11);
    StateSource aiMentalPhysicalState = dependencies.aiMentalPhysicalState;
    CachedProvider aiPlatform = dependencies.aiPlatform;
    HandlerFactory beauticianBloomSeat =
        new HandlerFactory(aiMentalPhysicalState, aiPlatform, dialogBuilder, 1);
    TripleSource bigShowthinkThinker =
        new TripleSource(bgThreadExecutorModule, this.contextModule, executorModule);
    CombinedFactory integratedTreeOutriggerCamera =
        new CombinedFactory(bigShowthinkThinker, platformSystemInfoModule, 14);
    DatabaseSource pluggablePippinDatabase = dependencies.pluggablePippinDatabase;
    CachedProvider wholesalePippinDartboard = dependencies.wholesalePippinDartboard;
    HandlerProvider repetitiveMistyheartedPrefix =
        new HandlerProvider(
            pluggablePippinDatabase,
            wholesalePippinDartboard,
            dialogBuilder,
            platformSystemInfoModule,
            0);
    MappedFactory riddledDialectDecider = new MappedFactory(bgThreadExecutorModule, 2);
    PairFactory objectiveBlotchyOpportunity =
        new PairFactory(riddledDialectDecider, bgThreadExecutorModule, 18);
    OpportunitySource unselectiveDefiniteOpportunity = dependencies.unselectiveDefiniteOpportunity;
    CachedProvider matchingBluetoothConstruction = dependencies.matchingBluetoothConstruction;
    HandlerBinding ufCompatibilityVerdictSource =
        new HandlerBinding(
            unselectiveDefiniteOpportunity,
            matchingBluetoothConstruction,
            dialogBuilder,
            platformSystemInfoModule,
            1);
    DerivedFactory flagPanelStringResolver = new DerivedFactory(bgThreadExecutorModule, 12);
    CombinedFactory rollupTargetedLighthearted =
        new CombinedFactory(flagPanelStringResolver, platformSystemInfoModule, 12);
    // webViewClientBuilder and apiRequestMetaDataProvider2 both depend on rawInAppSignalsSupplier,
    // and the second also depends on the first. apiRequestMetaDataProvider2 is then wrapped seven
    // times with different ints: requestMetaDataAdapter, metaDataTask,
    // farDubOptsManagerPresettings and four public fields. heuristicsEngine also takes it
    // directly.
    CachedProvider webViewClientBuilder =
        CachedProvider.cache(
            new TripleSource(rawInAppSignalsSupplier, nStateModule, this.contextModule));
    CachedProvider apiRequestMetaDataProvider2 =
        CachedProvider.cache(new DependentFactory(rawInAppSignalsSupplier, webViewClientBuilder));
    ProviderAdapter requestMetaDataAdapter = new ProviderAdapter(apiRequestMetaDataProvider2, 16);
    CachedProvider securityManager = dependencies.securityManager;
    CachedProvider gmsCoreSigningService = dependencies.gmsCoreSigningService;
    CachedProvider gmsCoreLoggingService = dependencies.gmsCoreLoggingService;
    // Takes both requestMetaDataAdapter and the apiRequestMetaDataProvider2 it wraps, along with
    // schedulingExecutor and gmsCoreGservicesFactory, so it shares those cached nodes with the
    // background and request task sets.
    HandlerAssembly heuristicsEngine =
        new HandlerAssembly(
            bgThreadExecutorModule,
            requestMetaDataAdapter,
            securityManager,
            apiRequestMetaDataProvider2,
            schedulingExecutor,
            this.contextModule,
            gmsCoreGservicesFactory,
            gmsCoreSigningService,
            gmsCoreLoggingService);
    SourcePair licenseRemote = new SourcePair(rawInAppSignalsSupplier, this.contextModule, 1);
    // A one-element set holding only firebaseInstanceIdModule, the TaskDefaults.FACTORY instance
    // that is also passed directly to gmsCoreGservicesFactory, gmsCoreImageLoader, valuesProvider
    // and requestFactory.
    SetProviderBuilder flagsManager = SetProviderFactory.builder(1, 0);
    flagsManager.addProvider(firebaseInstanceIdModule);
    SetProviderFactory flagsSet = flagsManager.build();
    DerivedFactory flagsInitializer = new DerivedFactory(flagsSet, 11);
    // A bare contextModule here again means the ContextHolder parameter; the same parameter feeds
    // contextValues with a different int.
    ContextValueFactory ufProvidesFlagsModule = new ContextValueFactory(contextModule, 0);
    IndexedFactory gserviceFlags = new IndexedFactory(13, ufProvidesFlagsModule);
    IndexedFactory flagsEntityLogger =
        new IndexedFactory(14, listeningExecutorServiceToScheduledExecutorServiceAdapter);
    // versionManager pairs the context wrapper with nStateModule. webViewIntegrationExecutor joins
    // webViewLoaderProvider, which loaderProvider and ufConfiguredFlagSet take as well.
    BiSourceFactory versionManager = new BiSourceFactory(this.contextModule, nStateModule, 7);
    CachedProvider webViewLoaderProvider = dependencies.webViewLoaderProvider;
    CachedProvider webViewIntegrationExecutor =
        CachedProvider.cache(
            new QuadBinding(
                (ValueProvider) webViewLoaderProvider,
                (ValueProvider) bgThreadExecutorModule,
                (ValueProvider) this.contextModule,
                gmsCoreLoggingService,
                6));
    DependentFactory serverExperimentSupervisor =
        new DependentFactory(webViewIntegrationExecutor, platformSystemInfoModule, 3);
    // Cached once and shared by valuesProvider in fwApis and by proxyBinding for the interstitial
    // renderer, both of which also take preGuardedApi.
    CachedProvider proxyFlags = CachedProvider.cache(new DerivedFactory(preGuardedApi, 10));
    CachedProvider resetTokenBuff = dependencies.resetTokenBuff;
    CachedProvider phenotypeManager = dependencies.phenotypeManager;
    // Nine inputs, including the cached proxyFlags next to the preGuardedApi it is built from, and
    // the field applicationInfoAdapterRequest.
    ValueAssembly valuesProvider =
        new ValueAssembly(
            platformSystemInfoModule,
            firebaseInstanceIdModule,
            resetTokenBuff,
            this.applicationInfoAdapterRequest,
            this.contextModule,
            proxyFlags,
            preGuardedApi,
            phenotypeManager,
            helperTaskExecutorServiceSupplier);
    LinkBinding appUpdateManager =
        new LinkBinding(this.applicationContextMetaData, helperTaskExecutorServiceSupplier, 3);
    HandlerFactory integrityTestMode =
        new HandlerFactory(
            bgThreadExecutorModule, integrityDialogBuilder, platformSystemInfoModule, 0);
    SourceFactory privacyConsentTraversalToken = new SourceFactory(bgThreadExecutorModule, 9);
    ComposedFactory ufSpikeyIndividualPenguin =
        new ComposedFactory(
            firebaseSettingsModule,
            bgThreadExecutorModule,
            platformSystemInfoModule,
            privacyConsentTraversalToken,
            this.contextModule,
            executorModule,
            2);

    // Sized for 38 single and 2 collection providers, matching the calls below. Entries are added
    // in the order written; dependencies.sharedApiFactory is the only entry taken straight from
    // the parent component without a local.
    SetProviderBuilder builder = SetProviderFactory.builder(38, 2);
    builder.addProvider(licenseExecution);
    builder.addProvider(checkClientLicense);
    builder.addProvider(ufGuardedApiCaller);
    builder.addProvider(licenseLibrary);
    builder.addProvider(ufVerifyAppIntegrity);
    builder.addProvider(licensePlatformApi);
    builder.addProvider(clientLicenseStub);
    builder.addProvider(repairForWebviewListener);
    builder.addProvider(uninstallPlatformRepairListener);
    builder.addProvider(uninstallIntegrityListener);
    builder.addProvider(ufIntegrityTokenWebView);
    builder.addProvider(ufEnrollSipChallengeHandler);
    builder.addProvider(ufAutoChallengeHandlerModuleLoader);
    builder.addProvider(ufEnrollSipActor);
    builder.addProvider(ufStandardLicenseEnforcement2);
    builder.addProvider(batchRequest);
    builder.addProvider(fastRail);
    builder.addProvider(gmscoreFileLoader);
    builder.addCollectionProvider(gmsPackageAndroidExecutor);
    builder.addProvider(gmsStorageManager);
    builder.addProvider(tsFlaw);
    builder.addProvider(flawTemplate);
    builder.addProvider(beauticianBloomSeat);
    builder.addProvider(integratedTreeOutriggerCamera);
    builder.addProvider(repetitiveMistyheartedPrefix);
    builder.addCollectionProvider(objectiveBlotchyOpportunity);
    builder.addProvider(ufCompatibilityVerdictSource);
    builder.addProvider(rollupTargetedLighthearted);
    builder.addProvider(heuristicsEngine);
    builder.addProvider(licenseRemote);
    builder.addProvider(flagsInitializer);
    builder.addProvider(gserviceFlags);
    builder.addProvider(flagsEntityLogger);
    builder.addProvider(versionManager);
    builder.addProvider(serverExperimentSupervisor);
    builder.addProvider(dependencies.sharedApiFactory);
    builder.addProvider(valuesProvider);
    builder.addProvider(appUpdateManager);
    builder.addProvider(integrityTestMode);
    builder.addProvider(ufSpikeyIndividualPenguin);
    SetProviderFactory fwApis = builder.build();

    CachedProvider recordManagerBuff = dependencies.recordManagerBuff;
    this.recordManagerHandler = CachedProvider.cache(new MappedFactory(recordManagerBuff, 6));
    CachedProvider firstPartyAnalyticsModule = dependencies.firstPartyAnalyticsModule;
    // fwApis is used only here, and this hookup only by rendererEngine, so every fwApis entry
    // reaches the rest of the graph through rendererEngine.
    QuadBinding ufLifecycleDependentApiHookup =
        new QuadBinding(
            bgThreadExecutorModule, fwApis, this.recordManagerHandler, firstPartyAnalyticsModule);
    // Shared by compatibilityDubSet, which becomes the single collection provider of fecApiSet and
    // so of extensionsSet, and by the public verdictAdapterProvider field.
    CachedProvider compatibilityDubVerdict =
        CachedProvider.cache(
            new QuadBinding(
                rawInAppSignalsSupplier,
                gmsCoreSigningService,
                this.contextModule,
                this.applicationContextMetaData));
    CachedProvider compatibilityDubSet =
        CachedProvider.cache(new ProviderWrapper(compatibilityDubVerdict, 8));
    SetProviderBuilder apiLogMapBuilder = SetProviderFactory.builder(0, 1);
    apiLogMapBuilder.addCollectionProvider(compatibilityDubSet);
    SetProviderFactory fecApiSet = apiLogMapBuilder.build();
    CachedProvider extensionsSet = CachedProvider.cache(new SetBackedFactory(fecApiSet, 7));
    CachedProvider engineSettings = dependencies.engineSettings;
    CachedProvider engineOptions = dependencies.engineOptions;
    // Twelve inputs, among them headerHelper, challengeRequestRunnable,
    // ufLifecycleDependentApiHookup and extensionsSet. It is not wrapped with
    // CachedProvider.cache, yet the same object is passed to rendererConfig and to
    // managerProvider.
    EngineFactory rendererEngine =
        new EngineFactory(
            headerHelper,
            executorModule,
            engineSettings,
            bgThreadAndroidExecutorModule,
            engineOptions,
            challengeRequestRunnable,
            firebaseSettingsModule,
            executor,
            ufLifecycleDependentApiHookup,
            this.contextModule,
            extensionsSet,
            helperTaskExecutorServiceSupplier);
    // rendererConfig gets its cached form through rendererConfigProvider, which feeds rendererLink
    // in backgroundTasks and the engineMapperProvider field.
    ConfigFactory rendererConfig =
        new ConfigFactory(
            bgThreadExecutorModule,
            rendererEngine,
            secureRandomInstance,
            mainExecutorToScheduledExecutorService1,
            firebaseSettingsModule);
    CachedProvider rendererConfigProvider =
        CachedProvider.cache(new BiSourceFactory(rendererConfig, firebaseSettingsModule, 6));
    CachedProvider rendererLink = CachedProvider.cache(new LinkedFactory(rendererConfigProvider, 5));
    // Five single and two collection providers; this set pairs with moduleHolder to form
    // backgroundTaskRegistry.
    SetProviderBuilder backgroundTasksBuilder = SetProviderFactory.builder(5, 2);
    backgroundTasksBuilder.addProvider(gmsCoreG01Factory);
    backgroundTasksBuilder.addProvider(wqlBackgroundExecutor);
    backgroundTasksBuilder.addProvider(gmsCoreHttpClientFactory);
    backgroundTasksBuilder.addCollectionProvider(ufGetFlagsRequestGenerator);
    backgroundTasksBuilder.addCollectionProvider(ufGserviceRestHandler);
    backgroundTasksBuilder.addProvider(ufGetFlagsInProcessRpc);
    backgroundTasksBuilder.addProvider(rendererLink);
    SetProviderFactory backgroundTasks = backgroundTasksBuilder.build();
    this.backgroundTaskRegistry =
        CachedProvider.cache(new PairFactory(moduleHolder, backgroundTasks, 5));

    // The request task set below mixes new wrappers with reuse of earlier nodes.
    // apiRequestMetaDataProvider2, idleBackgroundExecutor, gmsCoreThreadFactory, flagFactory,
    // moduleHolder and headerHelperProvider each appear again under a different int.
    ProviderAdapter metaDataTask = new ProviderAdapter(apiRequestMetaDataProvider2, 6);
    CachedProvider idleTaskMapper =
        CachedProvider.cache(new ProviderMapper(idleBackgroundExecutor, 19));
    CachedProvider guardedService =
        CachedProvider.cache(
            new ServiceFactory(
                bgThreadExecutorModule,
                this.contextModule,
                executorModule,
                firebaseSettingsModule,
                postGuardedApi,
                recordManagerBuff,
                applicationInfo));
    CachedProvider guardedServiceTask =
        CachedProvider.cache(new ProviderWrapper(guardedService, 13));
    CachedProvider extensionSource = dependencies.extensionSource;
    CachedProvider extensionTask = CachedProvider.cache(new SourceFactory(extensionSource, 5));
    CachedProvider threadAdapterTask =
        CachedProvider.cache(new ProviderAdapter(gmsCoreThreadFactory, 25));
    ProviderAdapter flagTask = new ProviderAdapter(flagFactory, 28);
    ModuleFactory moduleTask = new ModuleFactory(moduleHolder, 3);
    LinkedFactory headerTask = new LinkedFactory(this.headerHelperProvider, 3);
    // ufEnrollSip is used twice: here joined with bgThreadExecutorModule for enrollTask, and
    // earlier in ufChallengeActor for fwApis.
    JoinedFactory enrollJoin = new JoinedFactory(bgThreadExecutorModule, ufEnrollSip, 2);
    CachedProvider enrollTask = CachedProvider.cache(new SelectorFactory(9, enrollJoin));
    // Shared by analyticsTask in the request set and by the analyticsLinkProvider field.
    CachedProvider analyticsSource =
        CachedProvider.cache(
            new DualInputFactory(bgThreadExecutorModule, firstPartyAnalyticsModule, 1));
    CachedProvider analyticsTask = CachedProvider.cache(new ProviderMapper(analyticsSource, 25));
    // Eight single and two collection providers. requestTaskFactory wraps the result once and is
    // handed both to requestFactory and to igniteKnockRunway.
    SetProviderBuilder requestTasksBuilder = SetProviderFactory.builder(8, 2);
    requestTasksBuilder.addProvider(metaDataTask);
    requestTasksBuilder.addProvider(idleTaskMapper);
    requestTasksBuilder.addProvider(guardedServiceTask);
    requestTasksBuilder.addProvider(extensionTask);
    requestTasksBuilder.addProvider(threadAdapterTask);
    requestTasksBuilder.addCollectionProvider(flagTask);
    requestTasksBuilder.addCollectionProvider(moduleTask);
    requestTasksBuilder.addProvider(headerTask);
    requestTasksBuilder.addProvider(enrollTask);
    requestTasksBuilder.addProvider(analyticsTask);
    SetProviderFactory requestTasks = requestTasksBuilder.build();
    SetDrivenFactory requestTaskFactory = new SetDrivenFactory(requestTasks, 3);
    CachedProvider attributionEncoderChecks = dependencies.attributionEncoderChecks;
    // Ten inputs, ending with requestTaskFactory; its only consumer is managerProvider.
    RequestFactory requestFactory =
        new RequestFactory(
            remoteSignatureModule,
            bgThreadExecutorModule,
            executorModule,
            this.contextModule,
            firebaseInstanceIdModule,
            this.recordManagerHandler,
            gmsCoreGservicesFactory,
            platformSystemInfoModule,
            attributionEncoderChecks,
            requestTaskFactory);

    NpaSettingSource measurementNpaSetting = dependencies.measurementNpaSetting;
    SourceFactory setAppMeasurementNpa = new SourceFactory(measurementNpaSetting, 4);
    SourceFactory setInspectorServerData = new SourceFactory(applicationInfo, 2);
    // setAppMeasurementNPA and setInspectorServerData go into a LinkedHashMap built here, while
    // the nine names below go through ProviderMapBuilder; messageHandlers joins the two maps. In
    // the LinkedHashMap, putting a name again overwrites the earlier provider.
    LinkedHashMap settingsMap = MapSizing.newLinkedHashMap(2);
    settingsMap.put("setAppMeasurementNPA", setAppMeasurementNpa);
    settingsMap.put("setInspectorServerData", setInspectorServerData);
    ProviderMap settingsHandlers = new ProviderMap(settingsMap);
    // setCookie wraps applicationInfoAdapterRequest. contentUrlOptedOutSetting is the only handler
    // here wrapped with CachedProvider.cache; it and contentVerticalOptedOutSetting both read
    // firebaseSettingsModule.
    ProviderWrapper setCookie = new ProviderWrapper(this.applicationInfoAdapterRequest, 2);
    SourceFactory setRenderInBrowser = new SourceFactory(phaTokenEndpoint, 3);
    CachedProvider contentUrlOptedOutSetting =
        CachedProvider.cache(new DerivedFactory(firebaseSettingsModule, 0));
    SourceFactory contentVerticalOptedOutSetting = new SourceFactory(firebaseSettingsModule, 1);
    DerivedFactory setAppMeasurementConsentConfig = new DerivedFactory(bgThreadExecutorModule, 1);
    MappedFactory setInspectorGesture = new MappedFactory(applicationInfo, 0);
    DerivedFactory setTestMode = new DerivedFactory(applicationInfo, 2);
    // Unlike the other handlers, this one is built through MemoizedProviders.memoize and held as a
    // plain ValueProvider.
    ValueProvider setPrivacyPreservingApiConsent =
        MemoizedProviders.memoize(ConsentDefaults.FACTORY);
    IndexedFactory invokeGetTopicsApi = new IndexedFactory(0, privacyConsentTraversalToken);
    // Sized for the nine put calls that follow, in the same way that ProviderMapBuilder(6) matches
    // the six renderer entries.
    ProviderMapBuilder messageHandlersBuilder = new ProviderMapBuilder(9);
    messageHandlersBuilder.put("setCookie", setCookie);
    messageHandlersBuilder.put("setRenderInBrowser", setRenderInBrowser);
    messageHandlersBuilder.put("contentUrlOptedOutSetting", contentUrlOptedOutSetting);
    messageHandlersBuilder.put("contentVerticalOptedOutSetting", contentVerticalOptedOutSetting);
    messageHandlersBuilder.put("setAppMeasurementConsentConfig", setAppMeasurementConsentConfig);
    messageHandlersBuilder.put("setInspectorGesture", setInspectorGesture);
    messageHandlersBuilder.put("setTestMode", setTestMode);
    messageHandlersBuilder.put("setPrivacyPreservingApiConsent", setPrivacyPreservingApiConsent);
    messageHandlersBuilder.put("invokeGetTopicsApiWithRecordObservation", invokeGetTopicsApi);
    ProviderMap messageHandlerMap = messageHandlersBuilder.build();
    BiSourceFactory messageHandlers = new BiSourceFactory(settingsHandlers, messageHandlerMap, 0);

    CachedProvider ufLogContextResource = dependencies.ufLogContextResource;
    CachedProvider configLoader = dependencies.configLoader;
    // configBinding is used only by rendererConfigSource, the single node that reads the flags
    // constructor argument.
    TripleBinding configBinding =
        new TripleBinding(ufLogContextResource, configLoader, firstPartyAnalyticsModule, 9);
    this.contextMetaDataProvider =
        CachedProvider.cache(new PairFactory(contextModule, this.applicationContextMetaData, 4));
    // Cached once and shared by loaderProvider, recursiveRenderer, rendererSelector and
    // swapChainMultiplexer.
    CachedProvider rendererConfigSource =
        CachedProvider.cache(
            new ConfigFactory(
                flags,
                rawInAppSignalsSupplier,
                configBinding,
                this.contextMetaDataProvider,
                attributionEncoderChecks));
    ContextValueFactory contextValues = new ContextValueFactory(contextModule, 1);
    CachedProvider loaderDefaults = CachedProvider.cache(LoaderDefaults.FACTORY);
    // Nine inputs. Besides rendererConfigSource, it reuses requestMetaDataAdapter and
    // securityManager from heuristicsEngine and gets its own cached LoaderDefaults instance.
    this.loaderProvider =
        CachedProvider.cache(
            new LoaderFactory(
                rendererConfigSource,
                executorModule,
                requestMetaDataAdapter,
                securityManager,
                this.applicationInfoAdapterRequest,
                contextValues,
                loaderDefaults,
                rawInAppSignalsSupplier,
                webViewLoaderProvider));

    // Wraps this before systemInfoBinding, managerProvider and the fields at the end are assigned,
    // so any consumer reading those fields through it during construction would see null. The
    // value goes to componentBinding, thirdPartySupport, firstPartyRenderer, componentWrapper and
    // customTabsRenderer.
    InstanceProvider componentInstance = InstanceProvider.of(this);
    BoundFactory componentBinding =
        new BoundFactory(this.applicationInfoAdapterRequest, componentInstance, 1);
    OrderedPairFactory proxyBinding = new OrderedPairFactory(2, proxyFlags, preGuardedApi);
    CachedProvider localEndpointBuff = dependencies.localEndpointBuff;
    // rtbRendererInterstitial and thirdPartyRenderer both start from headerHelper and
    // localEndpointBuff. customRenderer does too, and localEndpointBuff is used nowhere else.
    QuadBinding rtbRendererInterstitial =
        new QuadBinding(headerHelper, localEndpointBuff, componentBinding, proxyBinding, 3);
    TripleBoundFactory thirdPartySupport =
        new TripleBoundFactory(0, this.applicationInfoAdapterRequest, componentInstance, executorModule);
    CachedProvider remoteEndpointBuff = dependencies.remoteEndpointBuff;
    QuadBinding thirdPartyRenderer =
        new QuadBinding(headerHelper, localEndpointBuff, remoteEndpointBuff, thirdPartySupport, 7);
    this.systemInfoBinding =
        CachedProvider.cache(
            new TripleBinding(
                (ValueProvider) bgThreadExecutorModule,
                (ValueProvider) platformSystemInfoModule,
                (ValueProvider) this.recordManagerHandler,
                0));
    BindingSource bindingSource = dependencies.bindingSource;
    DerivedFactory bindingFactory = new DerivedFactory(bindingSource, 5);
    MapFactorySource dislikeMapFactory = dependencies.dislikeMapFactory;
    CachedProvider pomp = dependencies.pomp;
    CachedProvider ufProcessInfoProvider = dependencies.ufProcessInfoProvider;
    // Takes ten inputs, including the local backgroundExecutor and this.systemInfoBinding, and is
    // consumed only by firstPartyRenderer.
    CachedProvider ufConfiguredFlagSet =
        CachedProvider.cache(
            new RendererEngineFactory(
                this.applicationInfoAdapterRequest,
                webViewLoaderProvider,
                this.systemInfoBinding,
                executorModule,
                dislikeMapFactory,
                backgroundExecutor,
                bindingFactory,
                pomp,
                ufProcessInfoProvider,
                firstPartyAnalyticsModule));
    CachedProvider logContextProfilerFactory = dependencies.logContextProfilerFactory;
    // Nine inputs. Along with the component itself, it takes pomp, gmsCoreGservicesFactory and
    // firstPartyAnalyticsModule; ufConfiguredFlagSet also receives pomp and
    // firstPartyAnalyticsModule.
    FirstPartyRendererFactory firstPartyRenderer =
        new FirstPartyRendererFactory(
            this.applicationInfoAdapterRequest,
            executorModule,
            this.contextModule,
            logContextProfilerFactory,
            componentInstance,
            ufConfiguredFlagSet,
            pomp,
            gmsCoreGservicesFactory,
            firstPartyAnalyticsModule);
    IndexedFactory registrarFactory = new IndexedFactory(12, componentRegistrar);
    InstanceWrapper componentWrapper = new InstanceWrapper(componentInstance, 1);
    RendererFactory customRenderer =
        new RendererFactory(headerHelper, localEndpointBuff, registrarFactory, componentWrapper, 5);
    MultiInputFactory customTabsRenderer =
        new MultiInputFactory(
            this.applicationInfoAdapterRequest,
            logContextProfilerFactory,
            componentInstance,
            phaTokenEndpoint,
            firstPartyAnalyticsModule);
    // Uses the raw ContextHolder again; cacheKeySerializationStrategy below is
    // componentRegistrar's second use after registrarFactory.
    SelectorFactory cacheKeyStrategyRegistry = new SelectorFactory(4, contextModule);
    KeyedFactory cacheKeySerializationStrategy = new KeyedFactory(11, componentRegistrar);
    ModuleBinding hosListenerProvider = new ModuleBinding(moduleHolder, 4);
    ComposedFactory recursiveRenderer =
        new ComposedFactory(
            remoteSignatureModule,
            cacheKeyStrategyRegistry,
            cacheKeySerializationStrategy,
            hosListenerProvider,
            rendererConfigSource,
            this.contextMetaDataProvider);
    // Six string-keyed renderer entries. usageSummaryHandler caches a selector over this map and
    // is shared by rendererSelector and swapChainMultiplexer.
    ProviderMapBuilder renderersBuilder = new ProviderMapBuilder(6);
    renderersBuilder.put("RtbRendererInterstitial", rtbRendererInterstitial);
    renderersBuilder.put("ThirdPartyRenderer", thirdPartyRenderer);
    renderersBuilder.put("FirstPartyRenderer", firstPartyRenderer);
    renderersBuilder.put("CustomRenderer", customRenderer);
    renderersBuilder.put("CustomTabsRenderer", customTabsRenderer);
    renderersBuilder.put("RecursiveRenderer", recursiveRenderer);
    ProviderMap renderers = renderersBuilder.build();
    CachedProvider usageSummaryHandler = CachedProvider.cache(new SelectorFactory(3, renderers));
    RendererSelectorFactory rendererSelector =
        new RendererSelectorFactory(
            platformSystemInfoModule, usageSummaryHandler, rendererConfigSource, this.loaderProvider, 1);
    // Twelve inputs. It depends on loaderProvider and on rendererSelector, which itself takes
    // loaderProvider, usageSummaryHandler and rendererConfigSource, so all four must be built
    // before it.
    AdapterFactory swapChainMultiplexer =
        new AdapterFactory(
            bgThreadExecutorModule,
            headerHelper,
            rendererConfigSource,
            this.backgroundTaskRegistry,
            this.loaderProvider,
            attributionEncoderChecks,
            usageSummaryHandler,
            platformSystemInfoModule,
            this.contextMetaDataProvider,
            this.recordManagerHandler,
            rendererSelector,
            gmsCoreGservicesFactory);
    ProviderWrapper farDubOptsManagerPresettings =
        new ProviderWrapper(apiRequestMetaDataProvider2, 7);
    CachedProvider divineTypist =
        CachedProvider.cache(new ProviderAdapter(idleBackgroundExecutor, 24));
    // Two single providers, both reusing nodes under new ints: apiRequestMetaDataProvider2 and
    // idleBackgroundExecutor. initInternalNge caches the set-driven result for managerProvider.
    SetProviderBuilder activityInfoValidator = SetProviderFactory.builder(2, 0);
    activityInfoValidator.addProvider(farDubOptsManagerPresettings);
    activityInfoValidator.addProvider(divineTypist);
    SetProviderFactory webviewInfoDifferentTypes = activityInfoValidator.build();
    CachedProvider initInternalNge =
        CachedProvider.cache(new SetDrivenFactory(webviewInfoDifferentTypes, 4));
    // An ofNullable wrapper over null, passed as it is into managerProvider.
    InstanceProvider playGuardInjectionLevel = InstanceProvider.ofNullable(null);
    DerivedFactory snkrsPreferences = new DerivedFactory(bgThreadExecutorModule, 7);
    ExposureFlagSource ufDummyExposureFlag = dependencies.ufDummyExposureFlag;
    DerivedFactory ufDummyExposureFlag2 = new DerivedFactory(ufDummyExposureFlag, 8);
    EndpointSetSource heEndpointSet = dependencies.heEndpointSet;
    CachedProvider heEndpointModuleVisitorImpl = dependencies.heEndpointModuleVisitorImpl;
    // jelySklansky is shared: ufNpaHandler pairs it with snkrsPreferences, heEndpointHandler2
    // pairs it with heEndpointHandler, and transitNetwork takes the latter pair.
    ConfigFactory jelySklansky =
        new ConfigFactory(
            bgThreadExecutorModule,
            heEndpointSet,
            ufDummyExposureFlag2,
            heEndpointModuleVisitorImpl,
            recordManagerBuff);
    PairFactory ufNpaHandler = new PairFactory(snkrsPreferences, jelySklansky, 13);
    ExecutorBinding heEndpointHandler = new ExecutorBinding(this.applicationInfoAdapterRequest, 2);
    PairFactory heEndpointHandler2 = new PairFactory(heEndpointHandler, jelySklansky, 11);
    // Six inputs, including secureRandomInstance, which installationIdGenerator and rendererConfig
    // also take.
    NetworkAdapterFactory transitNetwork =
        new NetworkAdapterFactory(
            bgThreadExecutorModule,
            this.contextModule,
            heEndpointHandler2,
            platformSystemInfoModule,
            secureRandomInstance,
            this.recordManagerHandler);
    // A one-entry LinkedHashMap under the key Network; igniteKnockRunway pairs the lazy map with
    // requestTaskFactory for managerProvider.
    LinkedHashMap adaptersMap = MapSizing.newLinkedHashMap(1);
    adaptersMap.put("Network", transitNetwork);
    LazyProviderMapFactory neuralDistrictMultiplier = new LazyProviderMapFactory(adaptersMap);
    PairFactory igniteKnockRunway = new PairFactory(neuralDistrictMultiplier, requestTaskFactory, 12);
    this.managerProvider =
        CachedProvider.cache(
            new ManagerFactory(
                requestFactory,
                this.contextModule,
                headerHelper,
                messageHandlers,
                swapChainMultiplexer,
                initInternalNge,
                playGuardInjectionLevel,
                ufNpaHandler,
                rendererEngine,
                igniteKnockRunway,
                this.contextMetaDataProvider));

    // A LinkedFactory over flagFactory with 0; capabilityLevelSupplier and
    // applicationContextMetaData2 are LinkedFactory over the same node with 2 and 1.
    this.flagLink = new LinkedFactory(flagFactory, 0);
    this.defaultConstants = new ConstantFactory(9);
    this.metaDataAdapter = new ProviderAdapter(apiRequestMetaDataProvider2, 5);
    this.flagWrapper = new ProviderWrapper(flagFactory, 29);
    this.moduleFactory = new ModuleFactory(moduleHolder, 1);
    CachedProvider secondarySource = CachedProvider.cache(SourceDefaults.SECONDARY);
    this.sourceWrapper = new ProviderWrapper(secondarySource, 18);
    this.contextReader = new ContextReader(contextModule);
    this.moduleProvider = new ModuleProvider(moduleHolder, 4);
    this.metaDataWrapper = new ProviderWrapper(apiRequestMetaDataProvider2, 6);
    // idleMapperProvider, idleAdapterProvider and idleWrapperProvider are each cached separately
    // over idleBackgroundExecutor.
    this.idleMapperProvider = CachedProvider.cache(new ProviderMapper(idleBackgroundExecutor, 18));
    this.flagAdapter = new ProviderAdapter(flagFactory, 29);
    this.auxiliaryModuleProvider = new ModuleProvider(moduleHolder, 2);
    this.fallbackConstants = new ConstantFactory(10);
    this.metaDataMapper = new ProviderMapper(apiRequestMetaDataProvider2, 4);
    this.idleAdapterProvider = CachedProvider.cache(new ProviderAdapter(idleBackgroundExecutor, 23));
    this.flagMapper = new ProviderMapper(flagFactory, 23);
    this.extraModuleProvider = new ModuleProvider(moduleHolder, 1);
    this.baselineConstants = new ConstantFactory(11);
    this.presetConstants = new ConstantFactory(12);
    this.optionalModuleProvider = new ModuleProvider(moduleHolder, 5);
    this.metaDataMapperProvider =
        CachedProvider.cache(new ProviderMapper(apiRequestMetaDataProvider2, 5));
    this.verdictAdapterProvider =
        CachedProvider.cache(new ProviderAdapter(compatibilityDubVerdict, 7));
    this.idleWrapperProvider = CachedProvider.cache(new ProviderWrapper(idleBackgroundExecutor, 25));
    this.threadMapperProvider = CachedProvider.cache(new ProviderMapper(gmsCoreThreadFactory, 20));
    // The only use of lifecycleModule, passed through a three-argument ProviderMapper constructor
    // that no other mapper here uses.
    this.lifecycleFlagMapper = new ProviderMapper(lifecycleModule, flagFactory, 22);
    this.moduleBinding = new ModuleBinding(moduleHolder, 1);
    // Two ModuleBoundFactory constructors are in play: this one takes moduleHolder, while
    // indexedModuleFactory below takes only an int.
    this.moduleBoundFactory = new ModuleBoundFactory(moduleHolder);
    this.analyticsLinkProvider = CachedProvider.cache(new LinkedFactory(analyticsSource, 4));
    this.engineMapperProvider = CachedProvider.cache(new ProviderMapper(rendererConfigProvider, 26));
    LinkedFactory applicationContextMetaData2 = new LinkedFactory(flagFactory, 1);
    ModuleBinding ufUtilityPanel = new ModuleBinding(moduleHolder, 3);
    // Two collection providers, a LinkedFactory over flagFactory and a ModuleBinding over
    // moduleHolder, form the set behind flagSetProvider.
    SetProviderBuilder constraints = SetProviderFactory.builder(0, 2);
    constraints.addCollectionProvider(applicationContextMetaData2);
    constraints.addCollectionProvider(ufUtilityPanel);
    SetProviderFactory ufApplicationContextStrategy = constraints.build();
    this.flagSetProvider =
        CachedProvider.cache(new SetSourcedFactory(ufApplicationContextStrategy, 3));
    this.baseModuleProvider = new ModuleProvider(moduleHolder, 0);
    this.emptyFactory = new EmptyFactory();
    this.baseModuleBinding = new ModuleBinding(moduleHolder, 0);
    ModuleFactory ufAutoChallengeDelegate = new ModuleFactory(moduleHolder, 2);
    // A set with one collection provider; moduleSetProvider is the only node built from it.
    SetProviderBuilder constraints2 = SetProviderFactory.builder(0, 1);
    constraints2.addCollectionProvider(ufAutoChallengeDelegate);
    SetProviderFactory ufAutoChallengeDelegate2 = constraints2.build();
    this.moduleSetProvider = CachedProvider.cache(new SetDrivenFactory(ufAutoChallengeDelegate2, 2));
    this.simpleFactory = new SimpleFactory(5);
    this.indexedModuleFactory = new ModuleBoundFactory(6);
  }
}
