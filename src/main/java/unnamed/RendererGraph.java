/*
 * Builds a rendering object graph in one pass. The constructor reads dependencies from the given
 * RendererComponent and from the extra arguments, wraps them in factory and provider objects, and
 * stores the results in public final fields. Intermediate pieces such as decisionWrapped, wrapRef,
 * clientRef, aFScoped, exitTask and clockTask are created once and shared by many consumers, so
 * each must be built before its first use. Providers are then gathered into lists and string-keyed
 * maps: the signal entries, two handler maps and three renderer maps. These feed a renderer
 * registry, a render request factory and, last of all, the root factory held by
 * rendererListProvider.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * The class extends BaseComponent and adds no methods of its own. Every member is a public final
 * field set once during construction, so outside code reads the graph straight from these fields.
 */
public final class RendererGraph extends BaseComponent {

    /**
     * The component passed to the constructor. Nearly every external source used below comes from
     * one of its fields, such as component.clientSource or component.dispatchProvider, and the
     * same field is often read several times into separate locals.
     */
    public final RendererComponent component;
    /**
     * A field initializer, which runs before the constructor body, so this field already refers to
     * this graph while the body is still assigning the other fields.
     */
    public final RendererGraph selfRef = this;
    /**
     * Holds the constructor's context argument. The body keeps using the parameter itself, which
     * also goes into dataProvider and into contextBinding.
     */
    public final ThemeErrorCallback context;
    /**
     * A scope provider over the engine argument. It is assigned first because helperProvider and,
     * through the local wrapRef, dozens of later factories take it as an input.
     */
    public final ScopeProvider wrapper;
    public final SingleProvider stateProvider;
    public final SingleProvider helperProvider;
    public final SingleProvider clientProvider;
    public final SingleProvider rendererProvider;
    /**
     * Unlike most of its neighbours, this field is a ContextHolder rather than a SingleProvider.
     * It is assigned midway through the constructor and read back through the local contextRef.
     */
    public final ContextHolder dataProvider;
    public final SingleProvider settingsProvider;
    public final SingleProvider pipelineProvider;
    public final SingleProvider cacheProvider;
    public final SingleProvider handlerProvider;
    public final SingleProvider rendererListProvider;
    /**
     * The fields from here to the end are assigned in the last block of the constructor, and none
     * of them is read inside it. Their order relative to each other therefore does not affect
     * construction.
     */
    public final Transformer lifecycle;
    public final Sequencer clockSource;
    public final Mapper configProvider;
    public final Selector storageProvider;
    public final Linker timerProvider;
    public final Binder tracker;
    public final Resolver bridgeFactory;
    public final Combiner viewFactory;
    public final SingleProvider webProvider;
    public final Combiner eventProvider;
    public final Resolver loggerFactory;
    public final Selector gateFactory;
    public final SingleProvider modelProvider;
    public final Mapper viewModelFactory;
    public final Resolver monitorFactory;
    public final Sequencer formatterProvider;
    public final Sequencer encoderProvider;
    public final Resolver reporterFactory;
    public final SingleProvider adProvider;
    public final SingleProvider contextProvider;
    public final SingleProvider networkProvider;
    public final SingleProvider userProvider;
    public final Combiner sdkFactory;
    public final Splitter sinkFactory;
    public final FieldSource listenerFactory;
    public final SingleProvider stageProvider;
    public final SingleProvider tokenProvider;
    public final SingleProvider budgetProvider;
    public final Resolver dispatcherFactory;
    public final Marker stateFactory;
    public final Splitter signalSink;
    public final Holder trackerFactory;
    public final Resolver requestFactory;
    public final Switcher queueProvider;
    public final ComponentFactory clockProvider;
    public final SingleProvider resultProvider;
    public final Sequencer limiterFactory;

    /**
     * Java allows this.field to be read before a final field is assigned, and the read then yields
     * null. For that reason each field read in the body comes after its own assignment:
     * helperProvider, clientProvider, rendererProvider, dataProvider, settingsProvider,
     * pipelineProvider, cacheProvider and handlerProvider. Moving a consumer above its field's
     * assignment would pass null to that factory.
     */
    public RendererGraph(RendererComponent component, AppStatsTracker tracker, ThemeErrorCallback context,
                         ViewStore store, LifecycleHost host, Engine engine, Clock clock,
                         Timer timer, Config config) {
        this.component = component;
        this.context = context;
        this.wrapper = new ScopeProvider(engine);
        SingleProvider cfgProv = component.configProvider;
        // stateProvider is derived from the component's config provider. Later code reads it as
        // stateRef for the request factory, signal dispatch, cache provider, network factory and
        // render request factory.
        this.stateProvider = SingleProvider.of(new ConfigMapper(cfgProv, 6));
        // Depends only on the wrapper assigned just above; later code reads it through helperRef.
        this.helperProvider = SingleProvider.of(new HelperMapper(this.wrapper, 1));
        ClientSource clientSrc = component.clientSource;
        ScopeProvider wrapRef = this.wrapper;
        SingleProvider rendSrc = component.renderInputProvider;
        Environment envSrc = component.environment;
        // A single shared ComponentFactory default, passed to decisionWrapped, the request
        // factory, the tracking task, the context list and the module factory.
        ComponentFactory clientCreator = Defaults.INSTANCE;
        SingleProvider decisionSrc = component.decisionProvider;
        // decisionWrapped combines the client, render input, environment, wrapper, helper, default
        // creator and decision sources. It is one of the most widely shared pieces, reaching the
        // decision task, request factory, signal31, both loaders' inputs, the renderer flow, the
        // first-party renderer and the render request factory. A change to its inputs therefore
        // affects all of them.
        SingleProvider decisionWrapped = SingleProvider.of(new ClientProvider(clientSrc, rendSrc, envSrc, wrapRef, this.helperProvider, clientCreator, decisionSrc));
        SingleProvider helperSrc = component.helperSource;
        // adFactory feeds only adSourceFactory. adSourceFactory in turn is reused by several
        // mappers, selectors and combiners, including the configProvider, viewFactory, gateFactory
        // and adProvider fields.
        SingleProvider adFactory = SingleProvider.of(new AdRequestFactory(helperSrc, envSrc, wrapRef));
        SingleProvider adSourceFactory = SingleProvider.of(new AdSourceFactory(helperSrc, adFactory));
        Mapper adSourceMapper = new Mapper(adSourceFactory, 6);
        SourceFactory clientFactory = new SourceFactory(clientSrc, 6);
        SingleProvider composable = SingleProvider.of(ComposableUtils.INSTANCE);
        RendererSource rendererSrc = component.rendererSource;
        FieldSource fieldDefaults = FieldDefaults.INSTANCE;
        // rendererData joins the client source, a client factory, the renderer source, field
        // defaults and composable utilities. The casts fix the static types with which the
        // constructor is called. It is reused by timedData, allf, the native handler factory and
        // the renderer flow.
        SingleProvider rendererData = SingleProvider.of(new RendererDataFactory(clientSrc, (ProviderBase) clientFactory, (ProviderBase) rendererSrc, (ValueProvider) fieldDefaults, composable, 2));
        ValueHolder timerHolder = ValueHolder.of(timer);
        // Pairs rendererData with the timer argument, which timerHolder wraps. timerHolder is also
        // passed on its own as signal35. timedData is reused by the settings list, the source list
        // and the webProvider, modelProvider and networkProvider fields.
        SingleProvider timedData = SingleProvider.of(new InMapper(rendererData, timerHolder, 0));
        SingleProvider timedCombo = SingleProvider.of(new Combiner(timedData, 19));
        RendererComponentKey key = component.componentKey;
        SingleProvider cmdSrc = component.commandProvider;
        SingleProvider inspectorSrc = component.inspectorProvider;
        SingleProvider stateRef = this.stateProvider;
        SingleProvider helperRef = this.helperProvider;
        // renderTask reads the component key and the command, config and inspector sources. It
        // reaches the first component list only through renderTaskSelector.
        SingleProvider renderTask = SingleProvider.of(new RenderTaskFactory(clientSrc, wrapRef, rendererSrc, key, cmdSrc, cfgProv, inspectorSrc));
        SingleProvider renderTaskSelector = SingleProvider.of(new Selector(renderTask, 13));
        SingleProvider extrasSrc = component.extrasProvider;
        SingleProvider extrasFactory = SingleProvider.of(new SourceFactory(extrasSrc, 5));
        // engineEntry wraps the engine argument and is shared by the decision task, module task,
        // module factory, link factory and pipeline.
        SingleProvider engineEntry = SingleProvider.of(new KeyedFactory(6, engine));
        SingleProvider decisionTask = SingleProvider.of(new TripleFactory(decisionWrapped, rendSrc, engineEntry, 5));
        SingleProvider decisionMapper = SingleProvider.of(new Mapper(decisionTask, 25));
        SingleProvider queueSrc = component.queueProvider;
        ValueHolder appHolder = component.appHolder;
        // exitTask is built once from the queue source and the app holder. It is reused by
        // exitMapper, exitTransformer and exitMapper2, and by several trailing fields such as
        // lifecycle, storageProvider, viewModelFactory and sdkFactory.
        SingleProvider exitTask = SingleProvider.of(new ExitFactory(queueSrc, appHolder, 1));
        Mapper exitMapper = new Mapper(exitTask, 28);
        Linker hostLinker = new Linker(host, 3);
        // scopedHelper is shared by scopedTransformer, scopedCombo and the queueProvider field.
        SingleProvider scopedHelper = SingleProvider.of(new ScopedHelperFactory(inspectorSrc, wrapRef, helperRef));
        Transformer scopedTransformer = new Transformer(scopedHelper, 3);
        SessionFactory sessionSrc = component.sessionProvider;
        // A second ExitFactory, built from the client and session sources instead of the queue and
        // the app holder. It reaches the list only wrapped in sessionTask.
        ExitFactory sessionExit = new ExitFactory(clientSrc, sessionSrc, 2);
        SingleProvider sessionTask = SingleProvider.of(new TaggedFactory(9, sessionExit));
        SingleProvider workSrc = component.workProvider;
        SingleProvider workTask = SingleProvider.of(new LinkedFactory(clientSrc, workSrc, 1));
        SingleProvider workCombo = SingleProvider.of(new Combiner(workTask, 25));
        // The two builder arguments equal the counts of add and addSupplied calls that follow:
        // eight add calls and two addSupplied calls (exitMapper and hostLinker). Every builder in
        // this constructor keeps that match, so adding or removing an entry should change the
        // matching argument too.
        Builder compBuilder = ListSupplier.builder(8, 2);
        compBuilder.add(adSourceMapper);
        compBuilder.add(timedCombo);
        compBuilder.add(renderTaskSelector);
        compBuilder.add(extrasFactory);
        compBuilder.add(decisionMapper);
        compBuilder.addSupplied(exitMapper);
        compBuilder.addSupplied(hostLinker);
        compBuilder.add(scopedTransformer);
        compBuilder.add(sessionTask);
        compBuilder.add(workCombo);
        ListSupplier listA = compBuilder.build();
        // vcA wraps the finished list and is used twice: by the request factory just below and by
        // networkSet near the end.
        SetMapper vcA = new SetMapper(listA, 3);
        ValueHolder appHolder2 = component.appHolder;
        ClientSource clientSrc2 = component.clientSource;
        RendererSource rendererSrc2 = component.rendererSource;
        SingleProvider dispatchSrc1 = component.dispatchProvider;
        SingleProvider gateSrc1 = component.gateProvider;
        // adRequest reads stateRef, which is why stateProvider is assigned at the very start. Its
        // result is consumed only by the root factory that sets rendererListProvider.
        RequestFactory adRequest = new RequestFactory(appHolder2, clientSrc2, rendererSrc2, wrapRef, clientCreator, stateRef, decisionWrapped, dispatchSrc1, gateSrc1, vcA);
        SingleProvider signalsDefault = SingleProvider.of(SignalsDefaults.FACTORY);
        SingleProvider rendererDefault = SingleProvider.of(NetworkChecker.INSTANCE);
        int sizeHint = MapSupplier.sizeHint;
        // LinkedHashMap keeps insertion order, so the slot map presents SIGNALS before RENDERER.
        LinkedHashMap map = Maps.newSized(2);
        map.put(SlotKind.SIGNALS, signalsDefault);
        map.put(SlotKind.RENDERER, rendererDefault);
        MapSupplier slotMap = new MapSupplier(map);
        // allf joins rendererData with the two-slot map; it enters the next list through wrapAll.
        FieldProvider allf = new FieldProvider(rendererData, slotMap);
        SingleProvider wrapAll = SingleProvider.of(new BoundFactory(10, allf));
        Builder lb2 = ListSupplier.builder(2, 0);
        lb2.add(StatsEntries.INSTANCE);
        lb2.add(ErrorReporter.INSTANCE);
        ListSupplier list53 = lb2.build();
        // tmp53 combines decisionWrapped, the two-entry list and the helper source. It enters the
        // next list through adScopedTmp.
        SingleProvider tmp53 = SingleProvider.of(new TripleFactory(decisionWrapped, list53, helperSrc));
        SingleProvider adScopedTmp = SingleProvider.of(new Selector(tmp53, 27));
        Transformer exitTransformer = new Transformer(exitTask, 2);
        SingleProvider collectionDefault = SingleProvider.of(CollectionUtils.INSTANCE);
        ClientSource clientSrc3 = component.clientSource;
        SourceFactory clientFactory8 = new SourceFactory(clientSrc3, 8);
        SingleProvider taskSrc = component.taskProvider;
        // fs46a is reused later by pipelineAssembly. fs46b extends it with the component key, for
        // this chain only.
        FieldProvider fs46a = new FieldProvider(clientFactory8, taskSrc, 14);
        RendererComponentKey key2 = component.componentKey;
        FieldProvider fs46b = new FieldProvider(fs46a, key2, 15);
        ChainFactory s45 = new ChainFactory(collectionDefault, fs46b, 10);
        SingleProvider mapped44 = SingleProvider.of(new TaggedFactory(10, s45));
        // The entries alternate between supplied and plain (wrapAll, adScopedTmp, exitTransformer,
        // mapped44), giving two of each, as the arguments state.
        Builder cb3 = ListSupplier.builder(2, 2);
        cb3.addSupplied(wrapAll);
        cb3.add(adScopedTmp);
        cb3.addSupplied(exitTransformer);
        cb3.add(mapped44);
        ListSupplier affList = cb3.build();
        SetResolver aF = new SetResolver(affList, 11);
        SingleProvider dispatchSrc = component.dispatchProvider;
        // aFScoped pairs the dispatch source with the set resolver. It is shared by pairedTask,
        // the pipeline, thirdParty, rtbNative, the render request factory and the root factory.
        SingleProvider aFScoped = SingleProvider.of(new ChainFactory(dispatchSrc, aF, 16));
        ConsentSource npaSrc = component.npaSource;
        SourceFactory npaFactory = new SourceFactory(npaSrc, 4);
        SingleProvider inspectorSrc2 = component.inspectorProvider;
        SourceFactory inspectorFactory = new SourceFactory(inspectorSrc2, 2);
        // b1 maps two string keys to factories over the consent and inspector sources. It is later
        // merged with b3 in gmsgHandlers.
        LinkedHashMap map1 = Maps.newSized(2);
        map1.put("setAppMeasurementNPA", npaFactory);
        map1.put("setInspectorServerData", inspectorFactory);
        MapSupplier b1 = new MapSupplier(map1);
        // Assigned here because clientSel and clientRef read it on the following lines. Through
        // clientRef it then reaches signal30, signal38, both loaders, the native handler factory,
        // the renderer flow and the thirdParty, rtbNative and firstParty tasks.
        this.clientProvider = SingleProvider.of(new DualFactory(engine, clientSrc3, 3));
        Selector clientSel = new Selector(this.clientProvider, 2);
        SingleProvider browserSrc = component.browserProvider;
        SourceFactory browserFactory = new SourceFactory(browserSrc, 3);
        SingleProvider urlOptOut = SingleProvider.of(new ValueFactory(key2, 0));
        SourceFactory verticalOptOut = new SourceFactory(key2, 1);
        ValueFactory consentConfig = new ValueFactory(clientSrc3, 1);
        ConfigMapper inspectorGesture = new ConfigMapper(inspectorSrc2, 0);
        SingleProvider clientRef = this.clientProvider;
        ValueFactory testMode = new ValueFactory(inspectorSrc2, 2);
        ValueProvider privacyConsent = Providers.of(SearchSettings.INSTANCE);
        SourceFactory topicsSource = new SourceFactory(clientSrc3, 9);
        KeyedFactory topicsApi = new KeyedFactory(0, topicsSource);
        // Nine put calls follow, matching the builder argument of 9, and each string key selects
        // one factory.
        MapBuilder finalMap = new MapBuilder(9);
        finalMap.put("setCookie", clientSel);
        finalMap.put("setRenderInBrowser", browserFactory);
        finalMap.put("contentUrlOptedOutSetting", urlOptOut);
        finalMap.put("contentVerticalOptedOutSetting", verticalOptOut);
        finalMap.put("setAppMeasurementConsentConfig", consentConfig);
        finalMap.put("setInspectorGesture", inspectorGesture);
        finalMap.put("setTestMode", testMode);
        finalMap.put("setPrivacyPreservingApiConsent", privacyConsent);
        finalMap.put("invokeGetTopicsApiWithRecordObservation", topicsApi);
        MapSupplier b3 = finalMap.build();
        // gmsgHandlers merges the two string-keyed maps and is consumed only by the root factory.
        DualFactory gmsgHandlers = new DualFactory(b1, b3, 0);
        SingleProvider versionSrc = component.versionProvider;
        SingleProvider keySrc = component.keyProvider;
        ComposedFactory versionTask = new ComposedFactory(versionSrc, keySrc, workSrc, 9);
        // rendererProvider must exist before clockTask reads it a few lines below. It is also
        // passed to the recursive renderer, the render request factory and the root factory.
        this.rendererProvider = SingleProvider.of(new FieldProvider(engine, helperRef, 4));
        SingleProvider helperSrc2 = component.helperSource;
        SingleProvider gateSrc = component.gateProvider;
        // clockTask is the only place the clock argument is used. It is shared by the pipeline
        // loader, the recursive renderer, graphTask, loadFactory and the render request factory.
        SingleProvider clockTask = SingleProvider.of(new AssemblyFactory(clock, helperSrc2, versionTask, this.rendererProvider, gateSrc));
        Environment envSrc2 = component.environment;
        // envTask feeds envCombo, which goes into the settings list, and signal31.
        SingleProvider envTask = SingleProvider.of(new LinkedFactory(clientSrc3, envSrc2, 5));
        Combiner envCombo = new Combiner(envTask, 28);
        SingleProvider timedSelector = SingleProvider.of(new Selector(timedData, 24));
        SingleProvider decisionSelector = SingleProvider.of(new Selector(decisionTask, 26));
        Mapper exitMapper2 = new Mapper(exitTask, 27);
        Linker hostLinker0 = new Linker(host, 0);
        Combiner scopedCombo = new Combiner(scopedHelper, 24);
        SingleProvider pairedTask = SingleProvider.of(new PairedFactory(aFScoped, clientRef, 2));
        SingleProvider usageSrc = component.usageProvider;
        ScopedProvider optionsSrc = component.optionsProvider;
        // The casts fix the static types of the four inputs. From here on, each signalN local
        // becomes one entry of the signal list, and most pair some source with dispatchSrc through
        // a wrapper factory.
        ConfiguredFactory usageConfig = new ConfiguredFactory((ValueProvider) usageSrc, (ValueProvider) wrapRef, (ValueProvider) clientSrc3, (ValueProvider) optionsSrc, 3);
        FieldProvider signal1 = new FieldProvider(usageConfig, dispatchSrc, 16);
        ValueFactory clientValue14 = new ValueFactory(clientSrc3, 14);
        FieldProvider signal2 = new FieldProvider(clientValue14, dispatchSrc, 20);
        SingleProvider listenerSrc = component.listenerProvider;
        SingleProvider commandSrc2 = component.commandProvider;
        SingleProvider valueSrc = component.valueProvider;
        TripleFactory listenerTask = new TripleFactory(listenerSrc, commandSrc2, valueSrc, 8, false);
        DualFactory signal3 = new DualFactory(listenerTask, dispatchSrc, 8);
        SourceFactory clientSource13 = new SourceFactory(clientSrc3, 13);
        DualFactory signal4 = new DualFactory(clientSource13, dispatchSrc, 10);
        // The scheduled entries (signal5, 6, 7, 9, 11, 15, 23, 25 and 27) all share the one
        // scheduler from component.signalScheduler. Each has its own collector, reader, loader or
        // similar source.
        SignalCollector collector = component.signalCollector;
        SingleProvider collectorSettings = component.collectorSettings;
        SingleProvider scheduler = component.signalScheduler;
        SignalTaskFactory signal5 = new SignalTaskFactory(collector, collectorSettings, scheduler, 3);
        SignalReader reader = component.signalReader;
        SingleProvider readerSettings = component.readerSettings;
        TimedSignalFactory signal6 = new TimedSignalFactory(reader, readerSettings, scheduler, dispatchSrc, 0);
        SignalLoader signalLoader = component.signalLoader;
        SingleProvider loaderSettings = component.loaderSettings;
        ScheduledSignalFactory signal7 = new ScheduledSignalFactory(signalLoader, loaderSettings, scheduler, dispatchSrc, 1);
        LinkedFactory signal8 = new LinkedFactory(usageSrc, dispatchSrc, 3);
        SignalFetcher fetcher = component.signalFetcher;
        SingleProvider fetcherSettings = component.fetcherSettings;
        ScheduledSignalFactory signal9 = new ScheduledSignalFactory(fetcher, fetcherSettings, scheduler, dispatchSrc, 2);
        SingleProvider metricsSrc = component.metricsProvider;
        LinkedFactory signal10 = new LinkedFactory(metricsSrc, dispatchSrc, 2);
        SingleProvider statusSrc = component.statusProvider;
        SignalTaskFactory signal11 = new SignalTaskFactory(statusSrc, scheduler, dispatchSrc, 2);
        BridgeFactory sessionBridge = new BridgeFactory(sessionSrc, clientSrc3, 2);
        FieldProvider signal12 = new FieldProvider(sessionBridge, dispatchSrc, 21);
        SourceFactory signal13 = new SourceFactory(dispatchSrc, 12);
        ConfigMapper browserMapper = new ConfigMapper(browserSrc, 3);
        ChainFactory signal14 = new ChainFactory(browserMapper, dispatchSrc, 13);
        SignalResolver resolver = component.signalResolver;
        SingleProvider resolverSettings = component.resolverSettings;
        ConfiguredFactory signal15 = new ConfiguredFactory(resolver, resolverSettings, scheduler, dispatchSrc, 4);
        ValueFactory clientValue15 = new ValueFactory(clientSrc3, 15);
        ChainFactory signal16 = new ChainFactory(clientValue15, dispatchSrc, 15);
        // configHolder is the only place the config argument is used.
        ValueHolder configHolder = ValueHolder.of(config);
        ConfigFactory configFactory = new ConfigFactory(configHolder, 2);
        DualFactory signal17 = new DualFactory(configFactory, dispatchSrc, 9);
        SingleProvider trackingSrc = component.trackingProvider;
        ComposedFactory trackingTask = new ComposedFactory(trackingSrc, wrapRef, clientCreator, 11, false);
        FieldProvider signal18 = new FieldProvider(trackingTask, dispatchSrc, 17);
        SourceFactory signal19 = new SourceFactory(dispatchSrc, 11);
        ValueFactory inspectorValue = new ValueFactory(inspectorSrc2, 13);
        FieldProvider signal20 = new FieldProvider(inspectorValue, dispatchSrc, 19);
        ScopeFactory scopeFactory = new ScopeFactory(wrapRef, 1);
        DualFactory signal21 = new DualFactory(scopeFactory, dispatchSrc, 11);
        SingleProvider moduleSrc = component.moduleProvider;
        ComposedFactory moduleTask = new ComposedFactory(wrapRef, moduleSrc, engineEntry, 10);
        ChainFactory signal22 = new ChainFactory(moduleTask, dispatchSrc, 11);
        SignalProvider signalProvider = component.signalProvider;
        SingleProvider providerSettings = component.providerSettings;
        SignalTaskFactory signal23 = new SignalTaskFactory(signalProvider, providerSettings, scheduler, 1);
        RendererSource rendererSrc3 = component.rendererSource;
        AdRequestFactory clientRequest = new AdRequestFactory(clientSrc3, wrapRef, rendererSrc3);
        ChainFactory signal24 = new ChainFactory(clientRequest, dispatchSrc, 14);
        SignalGatherer gatherer = component.signalGatherer;
        SingleProvider gathererSettings = component.gathererSettings;
        ScheduledSignalFactory signal25 = new ScheduledSignalFactory(gatherer, gathererSettings, scheduler, dispatchSrc, 0);
        ConfigMapper clientMapper = new ConfigMapper(clientSrc3, 2);
        FieldProvider signal26 = new FieldProvider(clientMapper, clientSrc3, 18);
        SignalExtractor extractor = component.signalExtractor;
        SingleProvider extractorSettings = component.extractorSettings;
        TimedSignalFactory signal27 = new TimedSignalFactory(extractor, extractorSettings, scheduler, dispatchSrc, 1);
        ValueFactory clientValue12 = new ValueFactory(clientSrc3, 12);
        ChainFactory signal28 = new ChainFactory(clientValue12, dispatchSrc, 12);
        SingleProvider transportSrc = component.transportProvider;
        AdRequestFactory signal29 = new AdRequestFactory(wrapRef, transportSrc, key2);
        // Here tracker is the AppStatsTracker parameter, which shadows the tracker field. The
        // field is a Binder over the engine, assigned near the end; writing this.tracker here
        // would read an unassigned field and pass null.
        BoundFactory trackerBinding = new BoundFactory(1, tracker);
        // Wraps the context parameter. It must be assigned before contextEntry and contextRef read
        // it on the next lines; contextRef later reaches the renderer registry.
        this.dataProvider = new ContextHolder(context);
        KeyedFactory contextEntry = new KeyedFactory(7, this.dataProvider);
        ContextHolder contextRef = this.dataProvider;
        // One supplied entry and one plain entry. contextList is used both inside signal30 and on
        // its own as signal33.
        Builder contextBuilder = ListSupplier.builder(1, 1);
        contextBuilder.addSupplied(contextEntry);
        contextBuilder.add(clientCreator);
        ListSupplier contextList = contextBuilder.build();
        ComposedFactory signal30 = new ComposedFactory(trackerBinding, clientRef, contextList, 15, false);
        // A second Mapper over adSourceFactory with a different argument. It is used by signal31
        // and by the pipeline loader.
        Mapper adSourceMapper16 = new Mapper(adSourceFactory, 16);
        ClientSource clientSrc5 = component.clientSource;
        SingleProvider outputSrc = component.outputProvider;
        SingleProvider requestSrc = component.requestProvider;
        SingleProvider sessionStateSrc = component.sessionStateProvider;
        // signal31 combines many shared pieces at once: adSourceFactory and its mapper, envTask,
        // the wrapper, decisionWrapped and the session state source.
        CompositeSignalFactory signal31 = new CompositeSignalFactory(clientSrc5, adSourceMapper16, outputSrc, adSourceFactory, envTask, wrapRef, decisionWrapped, requestSrc, sessionStateSrc);
        HelperScopeFactory signal32 = new HelperScopeFactory(helperSrc, wrapRef, 1);
        ValueFactory signal33 = new ValueFactory(contextList, 11);
        EngineFactory engineFactory0 = new EngineFactory(engine, 0);
        KeyedFactory signal34 = new KeyedFactory(13, engineFactory0);
        KeyedFactory signal35 = new KeyedFactory(14, timerHolder);
        DualFactory signal36 = new DualFactory(wrapRef, envSrc2, 7);
        SingleProvider contextSrc = component.contextProvider;
        SingleProvider contextDispatch = SingleProvider.of(new DispatchFactory((ValueProvider) contextSrc, (ValueProvider) clientSrc5, (ValueProvider) wrapRef, sessionStateSrc, 6));
        SingleProvider dispatchSrc3 = component.dispatchProvider;
        AdSourceFactory signal37 = new AdSourceFactory(contextDispatch, dispatchSrc3, 3);
        SingleProvider listenerSrc2 = component.listenerProvider;
        SingleProvider listenerValue = SingleProvider.of(new ValueFactory(listenerSrc2, 10));
        ScopedProvider networkSrc = component.networkProvider;
        SingleProvider preferencesSrc = component.preferencesProvider;
        // listenerValue is used here and again in listenerJoin for rtbNative, and listenerSrc2 is
        // also passed here directly.
        ModuleFactory signal38 = new ModuleFactory(dispatchSrc3, clientCreator, networkSrc, clientRef, wrapRef, listenerValue, listenerSrc2, preferencesSrc, engineEntry);
        LinkFactory signal39 = new LinkFactory(helperRef, engineEntry, 3);
        SignalTaskFactory signal40 = new SignalTaskFactory(clientSrc5, optionsSrc, dispatchSrc3, 0);
        RendererComponentKey key3 = component.componentKey;
        RendererSource rendererSrc4 = component.rendererSource;
        // topicsSource was first made for the topics entry of the string-keyed map and is reused
        // here.
        RoutingFactory signal41 = new RoutingFactory(key3, clientSrc5, dispatchSrc3, topicsSource, wrapRef, rendererSrc4, 2);
        // Signal sources collected into one set for the dispatcher
        Builder signalBuilder = ListSupplier.builder(40, 2);
        // The builder arguments 40 and 2 match the entries. There are 42 in all: signal19 and
        // signal26 use addSupplied, and the other 40 use add.
        signalBuilder.add(signal1);
        signalBuilder.add(signal2);
        signalBuilder.add(signal3);
        signalBuilder.add(signal4);
        signalBuilder.add(signal5);
        signalBuilder.add(signal6);
        signalBuilder.add(signal7);
        signalBuilder.add(signal8);
        signalBuilder.add(signal9);
        signalBuilder.add(signal10);
        signalBuilder.add(signal11);
        signalBuilder.add(signal12);
        signalBuilder.add(signal13);
        signalBuilder.add(signal14);
        signalBuilder.add(signal15);
        signalBuilder.add(signal16);
        signalBuilder.add(signal17);
        signalBuilder.add(signal18);
        signalBuilder.addSupplied(signal19);
        signalBuilder.add(signal20);
        signalBuilder.add(signal21);
        signalBuilder.add(signal22);
        signalBuilder.add(signal23);
        signalBuilder.add(signal24);
        signalBuilder.add(signal25);
        signalBuilder.addSupplied(signal26);
        signalBuilder.add(signal27);
        signalBuilder.add(signal28);
        signalBuilder.add(signal29);
        signalBuilder.add(signal30);
        signalBuilder.add(signal31);
        signalBuilder.add(signal32);
        signalBuilder.add(signal33);
        signalBuilder.add(signal34);
        signalBuilder.add(signal35);
        signalBuilder.add(signal36);
        signalBuilder.add(signal37);
        // This entry comes straight from the component and sits between signal37 and signal38, so
        // the list holds the 41 local signals plus this one.
        signalBuilder.add(component.additionalSignal);
        signalBuilder.add(signal38);
        signalBuilder.add(signal39);
        signalBuilder.add(signal40);
        signalBuilder.add(signal41);
        ListSupplier signalList = signalBuilder.build();
        // signalDispatch binds the finished signal list to the client, state and work sources. It
        // reaches the rest of the graph only through the pipeline factory.
        DispatchFactory signalDispatch = new DispatchFactory(clientSrc3, signalList, stateRef, workSrc);
        SingleProvider requestSrc2 = component.requestProvider;
        // helperDispatch is shared by helperSelector and the contextProvider field.
        SingleProvider helperDispatch = SingleProvider.of(new DispatchFactory(helperSrc, requestSrc2, wrapRef, helperRef));
        SingleProvider helperSelector = SingleProvider.of(new Selector(helperDispatch, 8));
        Builder helperBuilder = ListSupplier.builder(0, 1);
        helperBuilder.addSupplied(helperSelector);
        ListSupplier helperList = helperBuilder.build();
        SingleProvider helperResolver = SingleProvider.of(new SetResolver(helperList, 7));
        RendererSource rendererSrc5 = component.rendererSource;
        SingleProvider statsSrc = component.statsProvider;
        SingleProvider transportSrc2 = component.transportProvider;
        RendererComponentKey key4 = component.componentKey;
        // The pipeline gathers aFScoped, pairedTask, signalDispatch, the helper resolver and
        // engineEntry, among others. It is consumed by pipelineAssembly and by the root factory.
        PipelineFactory pipeline = new PipelineFactory(aFScoped, rendererSrc5, statsSrc, clientFactory, transportSrc2, pairedTask, key4, composable, signalDispatch, wrapRef, helperResolver, engineEntry);
        AssemblyFactory pipelineAssembly = new AssemblyFactory(clientSrc3, pipeline, collectionDefault, fs46a, key4);
        SingleProvider pipelineTask = SingleProvider.of(new DualFactory(pipelineAssembly, key4, 6));
        SingleProvider pipelineTransformer = SingleProvider.of(new Transformer(pipelineTask, 5));
        // Five plain and two supplied entries. settingsProvider holds this list together with the
        // host.
        Builder settingsBuilder = ListSupplier.builder(5, 2);
        settingsBuilder.add(envCombo);
        settingsBuilder.add(timedSelector);
        settingsBuilder.add(decisionSelector);
        settingsBuilder.addSupplied(exitMapper2);
        settingsBuilder.addSupplied(hostLinker0);
        settingsBuilder.add(scopedCombo);
        settingsBuilder.add(pipelineTransformer);
        ListSupplier settingsList = settingsBuilder.build();
        // Assigned here, before settingsRef reads it for the render request factory.
        this.settingsProvider = SingleProvider.of(new FieldProvider(host, settingsList, 5));
        EngineFactory engineFactory1 = new EngineFactory(engine, 1);
        SingleProvider flagDefault = SingleProvider.of(ThemeFlags.INSTANCE);
        RendererSource rendererSrc6 = component.rendererSource;
        SingleProvider outputSrc2 = component.outputProvider;
        SingleProvider helperSrc4 = component.helperSource;
        SingleProvider contextSrc2 = component.contextProvider;
        // pipelineProvider combines clockTask with adSourceMapper16, clientRef and a second
        // EngineFactory. pipelineRef reads it for loadFactory and the render request factory.
        this.pipelineProvider = SingleProvider.of(new LoaderFactory(clockTask, rendererSrc6, adSourceMapper16, outputSrc2, clientRef, engineFactory1, flagDefault, helperSrc4, contextSrc2));
        // contextBinding, engineTag and hostSplitter are each built once and passed both to the
        // recursive renderer and to graphTask.
        BoundFactory contextBinding = new BoundFactory(6, context);
        TaggedFactory engineTag = new TaggedFactory(4, engine);
        Splitter hostSplitter = new Splitter(host, 4);
        ValueHolder appHolder3 = component.appHolder;
        RoutingFactory recursive = new RoutingFactory(appHolder3, contextBinding, engineTag, hostSplitter, clockTask, this.rendererProvider, 0);
        MapBuilder recursiveMap = MapSupplier.builder(1);
        // Each renderer map is keyed by a renderer name; this one holds only the recursive
        // renderer.
        recursiveMap.putProvider("RecursiveRendererNative", recursive);
        MapSupplier recursiveRenderers = recursiveMap.build();
        // selfHolder captures this graph while cacheProvider and every field after it are still
        // unassigned. It goes to the thirdParty, rtbNative and firstParty tasks. Any read of
        // fields through it before the constructor returns would see null for those not yet set.
        ValueHolder selfHolder = ValueHolder.create(this);
        SingleProvider componentSrc = component.componentProvider;
        RenderTaskFactory thirdPartyTask = new RenderTaskFactory(1, clientRef, selfHolder, componentSrc);
        ScopedProvider webViewSrc = component.webViewProvider;
        SingleProvider adapterSrc = component.adapterProvider;
        // thirdParty and rtbNative share aFScoped and the web view source and differ in their
        // third and fourth inputs.
        DispatchFactory thirdParty = new DispatchFactory(aFScoped, webViewSrc, adapterSrc, thirdPartyTask, 7);
        SingleProvider pipelineRef = this.pipelineProvider;
        JoinFactory listenerJoin = new JoinFactory(2, listenerValue, listenerSrc);
        RenderTaskFactory rtbTask = new RenderTaskFactory(2, clientRef, selfHolder, rendererSrc3);
        DispatchFactory rtbNative = new DispatchFactory(aFScoped, webViewSrc, listenerJoin, rtbTask, 7);
        MapBuilder thirdPartyMap = MapSupplier.builder(2);
        thirdPartyMap.putProvider("ThirdPartyRenderer", thirdParty);
        thirdPartyMap.putProvider("RtbRendererNative", rtbNative);
        MapSupplier thirdPartyRenderers = thirdPartyMap.build();
        // Wrapped by Providers.of rather than SingleProvider.of, these two feed only the renderer
        // flow.
        ValueProvider clientEntry = Providers.of(new SourceFactory(clientSrc3, 0));
        ValueProvider clientBridge = Providers.of(new BridgeFactory(clientEntry, helperSrc, 1));
        SingleProvider dispatchSrc4 = component.dispatchProvider;
        // Assigned before handlerProvider, which reads it on the following lines.
        this.cacheProvider = SingleProvider.of(new ComposedFactory((ValueProvider) clientSrc3, (ValueProvider) dispatchSrc4, (ValueProvider) stateRef, 0));
        CacheSource cacheSrc = component.cacheSource;
        ValueFactory cacheValue = new ValueFactory(cacheSrc, 5);
        SingleProvider contextSrc3 = component.contextProvider;
        RendererSource rendererSrc7 = component.rendererSource;
        Formatter formatter = component.formatter;
        SingleProvider historySrc = component.historyProvider;
        SingleProvider imageSrc = component.imageProvider;
        SingleProvider workSrc2 = component.workProvider;
        // Both rendererLoader and the renderer flow read handlerProvider, so it must be assigned
        // before them.
        this.handlerProvider = SingleProvider.of(new NativeFactory(clientRef, contextSrc3, this.cacheProvider, rendererSrc7, formatter, rendererData, cacheValue, historySrc, imageSrc, workSrc2));
        SingleProvider sharedDefault = SingleProvider.of(Shared.INSTANCE);
        SingleProvider componentSrc2 = component.componentProvider;
        SingleProvider gateSrc2 = component.gateProvider;
        SingleProvider eventSrc = component.eventProvider;
        SingleProvider settingsRef = this.settingsProvider;
        SingleProvider rendererLoader = SingleProvider.of(new LoaderFactory(wrapRef, componentSrc2, this.handlerProvider, clientRef, workSrc2, gateSrc2, eventSrc, sharedDefault, decisionWrapped));
        // flow is used twice more: directly in flowTask and inside flowChain, which flowTask also
        // takes. Both paths share decisionWrapped.
        RendererFlowFactory flow = new RendererFlowFactory(clientRef, clientBridge, contextSrc3, rendererSrc7, formatter, rendererData, wrapRef, rendererLoader, this.handlerProvider, dispatchSrc4, workSrc2, gateSrc2, eventSrc, sharedDefault,
                historySrc, imageSrc, decisionWrapped);
        ChainFactory flowChain = new ChainFactory(flow, decisionWrapped, 6);
        ComposedFactory flowTask = new ComposedFactory(flow, flowChain, decisionWrapped, 7);
        SingleProvider parserSrc = component.parserProvider;
        // The first-party renderer takes selfHolder, flowTask, the parser source and
        // decisionWrapped. It is the only entry of its map.
        RenderTaskFactory firstParty = new RenderTaskFactory(selfHolder, flowTask, parserSrc, sharedDefault, decisionWrapped, rendererSrc7, clientRef);
        MapBuilder firstPartyMap = MapSupplier.builder(1);
        firstPartyMap.putProvider("FirstPartyRenderer", firstParty);
        MapSupplier firstPartyRenderers = firstPartyMap.build();
        ValueHolder appHolder4 = component.appHolder;
        CacheSource cacheSrc2 = component.cacheSource;
        SingleProvider graphTask = SingleProvider.of(new GraphFactory(appHolder4, engineTag, hostSplitter, contextBinding, cacheSrc2, clockTask));
        // The registry joins the three renderer maps, graphTask and contextRef. Both loadFactory
        // and the render request factory read it.
        SingleProvider rendererRegistry = SingleProvider.of(new AssemblyFactory(recursiveRenderers, thirdPartyRenderers, firstPartyRenderers, graphTask, contextRef));
        SingleProvider dispatchSrc5 = component.dispatchProvider;
        LoadFactory loadFactory = new LoadFactory(dispatchSrc5, rendererRegistry, clockTask, pipelineRef, 1);
        ClientSource clientSrc6 = component.clientSource;
        SingleProvider gateSrc3 = component.gateProvider;
        // renderRequest depends on loadFactory, which reads the same registry, clockTask and
        // pipelineRef. Both are built before the root factory that consumes renderRequest.
        RenderRequestFactory renderRequest = new RenderRequestFactory(clientSrc6, aFScoped, clockTask, settingsRef, pipelineRef, gateSrc3, rendererRegistry, dispatchSrc5, this.rendererProvider, stateRef, loadFactory, decisionWrapped);
        Selector adSourceSelector = new Selector(adSourceFactory, 7);
        SingleProvider timedMapper = SingleProvider.of(new Mapper(timedData, 24));
        Builder sourceBuilder = ListSupplier.builder(2, 0);
        sourceBuilder.add(adSourceSelector);
        sourceBuilder.add(timedMapper);
        ListSupplier sourceList = sourceBuilder.build();
        SingleProvider sourceMapper = SingleProvider.of(new SetMapper(sourceList, 4));
        // This holder wraps null and fills the seventh argument of the root factory.
        ValueHolder emptyHolder = ValueHolder.of(null);
        ClientSource clientSrc7 = component.clientSource;
        ValueFactory clientValue7 = new ValueFactory(clientSrc7, 7);
        EndpointSource endpointSrc = component.endpointSource;
        ValueFactory endpointValue = new ValueFactory(endpointSrc, 8);
        HostSource hostSrc = component.hostSource;
        SingleProvider addressSrc = component.addressProvider;
        SingleProvider configSrc2 = component.configProvider;
        // networkAssembly is shared by networkClient and networkSwitch. networkClient goes
        // straight to the root factory, while networkSwitch goes through NetworkFactory.
        AssemblyFactory networkAssembly = new AssemblyFactory(clientSrc7, hostSrc, endpointValue, addressSrc, configSrc2);
        FieldProvider networkClient = new FieldProvider(clientValue7, networkAssembly, 13);
        Switcher clientSwitcher = new Switcher(clientRef, 2);
        FieldProvider networkSwitch = new FieldProvider(clientSwitcher, networkAssembly, 11);
        SingleProvider dispatchSrc6 = component.dispatchProvider;
        NetworkFactory network = new NetworkFactory(clientSrc7, wrapRef, networkSwitch, dispatchSrc6, collectionDefault, stateRef);
        LinkedHashMap map2 = Maps.newSized(1);
        map2.put("Network", network);
        ProviderMapSupplier networkMap = new ProviderMapSupplier(map2);
        // networkSet joins the single-entry Network map with vcA, the set built from the first
        // component list.
        FieldProvider networkSet = new FieldProvider(networkMap, vcA, 12);
        // The end of the chain: adRequest, aFScoped, gmsgHandlers, renderRequest, the source
        // mapper, the null holder, the network pieces, the pipeline and rendererProvider all meet
        // in this root factory.
        this.rendererListProvider = SingleProvider.of(new RootFactory(adRequest, wrapRef, aFScoped, gmsgHandlers, renderRequest, sourceMapper, emptyHolder, networkClient, pipeline, networkSet, this.rendererProvider));
        // The remaining fields reuse pieces built above, chiefly exitTask, adSourceFactory,
        // timedData, pipelineTask and the host argument.
        this.lifecycle = new Transformer(exitTask, 0);
        this.clockSource = new Sequencer(9);
        this.configProvider = new Mapper(adSourceFactory, 5);
        this.storageProvider = new Selector(exitTask, 29);
        this.timerProvider = new Linker(host, 1);
        this.tracker = new Binder(engine);
        this.bridgeFactory = new Resolver(host, 4);
        this.viewFactory = new Combiner(adSourceFactory, 4);
        this.webProvider = SingleProvider.of(new Mapper(timedData, 23));
        this.eventProvider = new Combiner(exitTask, 23);
        this.loggerFactory = new Resolver(host, 1);
        this.gateFactory = new Selector(adSourceFactory, 6);
        this.modelProvider = SingleProvider.of(new Combiner(timedData, 18));
        this.viewModelFactory = new Mapper(exitTask, 29);
        this.monitorFactory = new Resolver(host, 2);
        this.formatterProvider = new Sequencer(11);
        this.encoderProvider = new Sequencer(12);
        this.reporterFactory = new Resolver(host, 5);
        this.adProvider = SingleProvider.of(new Combiner(adSourceFactory, 5));
        this.contextProvider = SingleProvider.of(new Mapper(helperDispatch, 7));
        this.networkProvider = SingleProvider.of(new Selector(timedData, 25));
        this.userProvider = SingleProvider.of(new Combiner(decisionTask, 20));
        // sdkFactory is the only place the store argument is used.
        this.sdkFactory = new Combiner(store, exitTask, 22);
        this.sinkFactory = new Splitter(host, 1);
        this.listenerFactory = new FieldSource(host);
        this.stageProvider = SingleProvider.of(new Transformer(workTask, 4));
        this.tokenProvider = SingleProvider.of(new Combiner(pipelineTask, 26));
        Transformer exitTransformer1 = new Transformer(exitTask, 1);
        Splitter hostSplitter3 = new Splitter(host, 3);
        // budgetList and resultList hold only supplied entries, matching builder arguments of 0
        // and 2 for this list and 0 and 1 for the other.
        Builder budgetBuilder = ListSupplier.builder(0, 2);
        budgetBuilder.addSupplied(exitTransformer1);
        budgetBuilder.addSupplied(hostSplitter3);
        ListSupplier budgetList = budgetBuilder.build();
        this.budgetProvider = SingleProvider.of(new SetAggregator(budgetList, 3));
        this.dispatcherFactory = new Resolver(host, 0);
        this.stateFactory = new Marker();
        this.signalSink = new Splitter(host, 0);
        this.trackerFactory = new Holder(host);
        this.requestFactory = new Resolver(host, 3);
        this.queueProvider = new Switcher(scopedHelper, 0);
        this.clockProvider = new ComponentFactory(5);
        Linker hostLinker2 = new Linker(host, 2);
        Builder resultBuilder = ListSupplier.builder(0, 1);
        resultBuilder.addSupplied(hostLinker2);
        ListSupplier resultList = resultBuilder.build();
        this.resultProvider = SingleProvider.of(new SetMapper(resultList, 2));
        this.limiterFactory = new Sequencer(10);
    }
}
