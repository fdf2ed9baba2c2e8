/*
 * Builds one fixed graph of objects in its constructor and exposes the results as public final
 * fields, with no methods of its own. Of its eleven arguments it stores d, a, b and c in fields,
 * reads many fields of d, and uses the others only while constructing. Values are held in locals
 * or fields and handed to later constructors, so construction order follows dependency order. A
 * 43-entry signal set, listener and observer sets, message-handler maps and a renderer map are
 * assembled this way, and all of them feed the single zc6 stored in r. The fields after r are
 * built from values that already exist by then.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Connects the 'dots'(dependencies) to create and provide instances of classes.
 */
public final class r86 extends wb6 {
    /**
     * Field initializers run before the constructor body, so e already refers to this object when
     * the first line of the body runs.
     */
    public final r86 e = this;
    public final n86 d;
    public final jh6 a;
    public final je6 b;
    public final bj6 c;
    public final me6 f;
    public final ut7 g;
    public final ut7 h;
    public final ut7 i;
    public final ut7 j;
    public final ut7 k;
    public final ut7 l;
    public final ut7 m;
    public final ut7 n;
    public final ut7 o;
    public final fc6 p;
    public final ut7 q;
    public final ut7 r;
    public final xn6 s;
    public final al5 t;
    public final c86 u;
    public final f86 v;
    public final nh6 w;
    public final le6 x;
    public final mh6 y;
    public final e86 z;
    public final ut7 A;
    public final e86 B;
    public final mh6 C;
    public final f86 D;
    public final ut7 E;
    public final c86 F;
    public final mh6 G;
    public final al5 H;
    public final al5 I;
    public final mh6 J;
    public final ut7 K;
    public final ut7 L;
    public final ut7 M;
    public final ut7 N;
    public final ut7 O;
    public final ut7 P;
    public final oh6 Q;
    public final al5 R;
    public final ut7 S;
    public final mh6 T;
    public final qh6 U;
    public final oh6 V;
    public final cj6 W;
    public final e86 X;
    public final oh6 Y;
    public final k86 Z;
    public final ph6 a0;
    public final mh6 b0;
    public final ro6 c0;
    public final dj6 d0;
    public final ut7 e0;
    public final t76 f0;
    public final k86 g0;

    /**
     * Only d, a, b and c are kept in fields; the rest are used only during construction. For
     * example, settingsModule reaches settingsObserver, p and recursiveSettingsProvider, and
     * viewModule is used once, by X.
     */
    public r86(n86 d, cx4 clientModule, bj6 c, yh6 viewModule, jh6 a, je6 b, iy4 loaderModule, vu6 rendererModule,
            cg5 settingsModule, s07 requestParameters, j07 adOptions) {
        this.d = d;
        this.a = a;
        this.b = b;
        this.c = c;
        // One reference is created here and shared. eventSourceListener puts it into the listener
        // set behind l, and sessionSignal passes the same eventSourceProvider into the signal set.
        ut7 eventSourceProvider = ut7.b(new ed6(d.g, d.P, 5));
        e86 eventSourceListener = new e86(eventSourceProvider, 28);
        j96 contextFactory = new j96(d.g, 6);
        ut7 defaultProvider = ut7.b(qr0.j);
        // requestProvider feeds three paths: request state, the component factory, and the nb6
        // behind firstPartyLoaderProvider. contextFactory and defaultProvider from just above are
        // passed again to fe6 at adRequestFactory.
        ut7 requestProvider = ut7.b(new vd6(d.g, (vt7) contextFactory, (vt7) d.h, (au7) ey.l, defaultProvider, 2));
        wt7 requestParametersFactory = wt7.b(requestParameters);
        ut7 requestStateProvider = ut7.b(new in6(requestProvider, requestParametersFactory, 0));
        ut7 requestStateListener = ut7.b(new f86(requestStateProvider, 24));
        // f must be assigned before g and every later reader of this.f. Java rejects a read of a
        // blank final field, even through this., before it is definitely assigned, so moving this
        // line down would not compile.
        this.f = new me6(b);
        this.g = ut7.b(new qm6(this.f, 1));
        // This local goes to pn6, the one-element module set, bq5 and mo6. hd6 later reads rz.z
        // itself rather than this local.
        k86 sharedModule = rz.z;
        ut7 adapterProvider = ut7.b(new pn6(d.g, d.i, d.P, this.f, this.g, sharedModule, d.B));
        // configProvider is shared by adapterStateProvider, flagsFactory, mediationSignal,
        // cachedConfigSignal and fe6, so all of them receive the same reference.
        ut7 configProvider = ut7.b(new w96(6, b));
        ut7 adapterStateProvider = ut7.b(new td6(adapterProvider, d.i, configProvider, 5));
        ut7 adapterStateListener = ut7.b(new f86(adapterStateProvider, 26));
        // h is read by trackingListener, trackingSources, trackingObserver and by s, v, B, F, X
        // and trackingEntries further down. It must therefore stay ahead of all of them.
        this.h = ut7.b(new si6(d.Q, d.A, 1));
        c86 trackingListener = new c86(this.h, 27);
        nh6 moduleListeners = new nh6(a, 0);
        this.i = ut7.b(new bf6(d.w, this.f, this.g));
        e86 rendererListener = new e86(this.i, 24);
        ut7 signalsProvider = ut7.b(nl5.k);
        ut7 rendererProvider = ut7.b(yy5.w);
        int ignored = xt7.b;
        // LinkedHashMap keeps insertion order, so SIGNALS comes before RENDERER when the map is
        // iterated. The 2 passed to ak4.i equals the number of put calls that follow.
        LinkedHashMap componentsByType = ak4.i(2);
        componentsByType.put(e37.SIGNALS, signalsProvider);
        componentsByType.put(e37.RENDERER, rendererProvider);
        xt7 componentMap = new xt7(componentsByType);
        k96 componentFactory = new k96(requestProvider, componentMap);
        ut7 componentsProvider = ut7.b(new b86(10, componentFactory));
        // In every bu7.a call in this constructor, the first argument equals the number of e calls
        // and the second the number of b calls made before i(). Here (2, 0) is followed by two e
        // calls and no b. Keep both numbers in step when adding or removing an entry.
        m07 handlerSetBuilder = bu7.a(2, 0);
        handlerSetBuilder.e(xx.q);
        handlerSetBuilder.e(ey.m);
        bu7 handlers = handlerSetBuilder.i();
        // adapterProvider is reused here and also by adapterStateProvider, sessionSignal, hd6, pn6
        // and fu6, so each of them receives the same reference.
        ut7 handlerStateProvider = ut7.b(new td6(adapterProvider, handlers, d.f));
        ut7 handlerStateListener = ut7.b(new f86(handlerStateProvider, 27));
        xn6 trackingSources = new xn6(this.h, 2);
        ut7 clockProvider = ut7.b(o02.t);
        j96 deviceInfoFactory = new j96(d.g, 8);
        k96 deviceInfoSource = new k96(deviceInfoFactory, d.e, 14);
        k96 deviceSignalSource = new k96(deviceInfoSource, d.R, 15);
        // deviceInfoSource is used twice: inside deviceSignalSource here, and again in va6 at
        // adRequestSource. clockProvider likewise reaches va6 and ga6.
        r26 timedSignalSource = new r26(clockProvider, deviceSignalSource, 10);
        ut7 timedSignalProvider = ut7.b(new tb6(10, timedSignalSource));
        // Four sources (two added with b, two with e) are combined by af6 and r26 into
        // preloadProvider. That one reference later goes to preloadResultProvider, fe6, the rtb,
        // third-party and custom renderers, fu6 and zc6.
        m07 preloadSetBuilder = bu7.a(2, 2);
        preloadSetBuilder.b(componentsProvider);
        preloadSetBuilder.e(handlerStateListener);
        preloadSetBuilder.b(trackingSources);
        preloadSetBuilder.e(timedSignalProvider);
        bu7 preloadSources = preloadSetBuilder.i();
        af6 preloadAggregator = new af6(preloadSources, 11);
        ut7 preloadProvider = ut7.b(new r26(d.d, preloadAggregator, 16));
        // j must exist before preloadResultProvider and is read by many later constructions,
        // including the message handler setCookie, the renderer factories and this.m's neighbours
        // in the loader chain.
        this.j = ut7.b(new n96(b, d.g, 3));
        ut7 preloadResultProvider = ut7.b(new xa6(preloadProvider, this.j, 2));
        b86 clientFactory = new b86(1, clientModule);
        td6 clientStateFactory = new td6(d.g, this.f, clientFactory);
        r26 clientSignal = new r26(clientStateFactory, d.d, 2);
        qm6 configSignalFactory = new qm6(this.f, 2);
        k96 configSignal = new k96(configSignalFactory, d.d, 2);
        // The module set built here is reused by clientModuleFactory and moduleSignal, so both
        // receive the same one-element set.
        m07 moduleSetBuilder = bu7.a(1, 0);
        moduleSetBuilder.e(sharedModule);
        bu7 modules = moduleSetBuilder.i();
        bq5 clientModuleFactory = new bq5(clientFactory, this.j, modules, 15, false);
        n96 clientModuleSignal = new n96(clientModuleFactory, d.d, 1);
        yb6 appStateFactory = new yb6((au7) d.U, (au7) this.f, (au7) d.g, (au7) d.O, 3);
        k96 appStateSignal = new k96(appStateFactory, d.d, 16);
        r96 memoryFactory = new r96(d.g, 14);
        k96 memorySignal = new k96(memoryFactory, d.d, 20);
        td6 locationFactory = new td6(d.l, d.r, d.V, 8, false);
        n96 locationSignal = new n96(locationFactory, d.d, 8);
        j96 networkFactory = new j96(d.g, 13);
        n96 networkSignal = new n96(networkFactory, d.d, 10);
        iy6 storageFactory = new iy6(d.S, d.T, d.g);
        uw6 storageSignal = new uw6(storageFactory, d.X, d.Y, 3);
        cx6 batteryFactory = new cx6(d.g);
        sx6 batterySignal = new sx6(batteryFactory, d.a0, d.Y, d.d, 0);
        ry6 audioFactory = new ry6(d.g, d.h, d.v);
        rx6 audioSignal = new rx6(audioFactory, d.c0, d.Y, d.d, 1);
        ed6 foregroundSignal = new ed6(d.U, d.d, 3);
        fz6 screenFactory = new fz6(d.g);
        rx6 screenSignal = new rx6(screenFactory, d.e0, d.Y, d.d, 2);
        ed6 settingsSignal = new ed6(d.f0, d.d, 2);
        uw6 cacheSignal = new uw6(d.g0, d.Y, d.d, 2);
        ub6 sdkEnvFactory = new ub6(d.s, d.g, 2);
        k96 sdkEnvSignal = new k96(sdkEnvFactory, d.d, 21);
        j96 executorSignal = new j96(d.d, 12);
        u96 browserFactory = new u96(d.h0, 3);
        r26 browserSignal = new r26(browserFactory, d.d, 13);
        rw6 lifecycleFactory = new rw6(d.O);
        yb6 lifecycleSignal = new yb6(lifecycleFactory, d.j0, d.Y, d.d, 4);
        r96 accessibilityFactory = new r96(d.g, 15);
        r26 accessibilitySignal = new r26(accessibilityFactory, d.d, 15);
        wt7 adOptionsFactory = wt7.b(adOptions);
        ao6 adOptionsReader = new ao6(adOptionsFactory, 2);
        n96 adOptionsSignal = new n96(adOptionsReader, d.d, 9);
        bq5 moduleInfoFactory = new bq5(d.t, this.f, sharedModule, 11, false);
        k96 moduleInfoSignal = new k96(moduleInfoFactory, d.d, 17);
        j96 executorSignals = new j96(d.d, 11);
        r96 webViewFactory = new r96(d.w, 13);
        k96 webViewSignal = new k96(webViewFactory, d.d, 19);
        rm6 requestConfigFactory = new rm6(this.f, 1);
        n96 requestConfigSignal = new n96(requestConfigFactory, d.d, 11);
        bq5 flagsFactory = new bq5(this.f, d.M, configProvider, 10);
        r26 flagsSignal = new r26(flagsFactory, d.d, 11);
        sv6 displayFactory = new sv6(d.g);
        uw6 displaySignal = new uw6(displayFactory, d.l0, d.Y, 1);
        ad6 permissionFactory = new ad6(d.g, this.f, d.h);
        r26 permissionSignal = new r26(permissionFactory, d.d, 14);
        zw6 timezoneFactory = new zw6(d.h);
        rx6 timezoneSignal = new rx6(timezoneFactory, d.n0, d.Y, d.d, 0);
        u96 localeFactory = new u96(d.g, 2);
        k96 localeSignals = new k96(localeFactory, d.g, 18);
        ay6 telephonyFactory = new ay6(d.g, d.o0);
        sx6 telephonySignal = new sx6(telephonyFactory, d.q0, d.Y, d.d, 1);
        r96 packageFactory = new r96(d.g, 12);
        r26 packageSignal = new r26(packageFactory, d.d, 12);
        // sessionProvider wraps sessionStateProvider. It is shared by sessionSource,
        // sessionSignal, sessionObserver, sessionRenderListener and the fields u, z, D and K.
        ut7 sessionStateProvider = ut7.b(new ad6(d.f, d.P, this.f));
        ut7 sessionProvider = ut7.b(new cd6(d.f, sessionStateProvider));
        c86 sessionSource = new c86(sessionProvider, 16);
        ku6 sessionSignal = new ku6(d.g, sessionSource, d.o, sessionProvider, eventSourceProvider, this.f, adapterProvider, d.r0, d.s0);
        zj6 adUnitSignal = new zj6(d.f, this.f, 1);
        r96 moduleSignal = new r96(modules, 11);
        ke6 publisherFactory = new ke6(b, 0);
        w96 publisherSignal = new w96(13, publisherFactory);
        w96 requestParametersSignal = new w96(14, requestParametersFactory);
        n96 parentConfigSignal = new n96(this.f, d.P, 7);
        ut7 consentProvider = ut7.b(new dc6((au7) d.C, (au7) d.g, (au7) this.f, d.s0, 6));
        cd6 consentSignal = new cd6(consentProvider, d.d, 3);
        // locationProvider is built here because mediationSignal needs it on the next line. It is
        // passed again to jd6 for the rtb renderer.
        ut7 locationProvider = ut7.b(new r96(d.l, 10));
        mo6 mediationSignal = new mo6(d.d, sharedModule, d.n, this.j, this.f, locationProvider, d.l, d.p, configProvider);
        wa6 cachedConfigSignal = new wa6(this.g, configProvider, 3);
        uw6 lifecycleStateSignal = new uw6(d.g, d.O, d.d, 0);
        j96 topicsFactory = new j96(d.g, 9);
        rt6 topicsSignal = new rt6(d.R, d.g, d.d, topicsFactory, this.f, d.h, 2);
        // The 41 e calls and 2 b calls that follow match (41, 2). The b calls are executorSignals
        // and localeSignals. The entry d.t0 is taken straight from d rather than from a local.
        m07 signalSetBuilder = bu7.a(41, 2);
        signalSetBuilder.e(clientSignal);
        signalSetBuilder.e(configSignal);
        signalSetBuilder.e(clientModuleSignal);
        signalSetBuilder.e(appStateSignal);
        signalSetBuilder.e(memorySignal);
        signalSetBuilder.e(locationSignal);
        signalSetBuilder.e(networkSignal);
        signalSetBuilder.e(storageSignal);
        signalSetBuilder.e(batterySignal);
        signalSetBuilder.e(audioSignal);
        signalSetBuilder.e(foregroundSignal);
        signalSetBuilder.e(screenSignal);
        signalSetBuilder.e(settingsSignal);
        signalSetBuilder.e(cacheSignal);
        signalSetBuilder.e(sdkEnvSignal);
        signalSetBuilder.e(executorSignal);
        signalSetBuilder.e(browserSignal);
        signalSetBuilder.e(lifecycleSignal);
        signalSetBuilder.e(accessibilitySignal);
        signalSetBuilder.e(adOptionsSignal);
        signalSetBuilder.e(moduleInfoSignal);
        signalSetBuilder.b(executorSignals);
        signalSetBuilder.e(webViewSignal);
        signalSetBuilder.e(requestConfigSignal);
        signalSetBuilder.e(flagsSignal);
        signalSetBuilder.e(displaySignal);
        signalSetBuilder.e(permissionSignal);
        signalSetBuilder.e(timezoneSignal);
        signalSetBuilder.b(localeSignals);
        signalSetBuilder.e(telephonySignal);
        signalSetBuilder.e(packageSignal);
        signalSetBuilder.e(sessionSignal);
        signalSetBuilder.e(adUnitSignal);
        signalSetBuilder.e(moduleSignal);
        signalSetBuilder.e(publisherSignal);
        signalSetBuilder.e(requestParametersSignal);
        signalSetBuilder.e(parentConfigSignal);
        signalSetBuilder.e(consentSignal);
        signalSetBuilder.e(d.t0);
        signalSetBuilder.e(mediationSignal);
        signalSetBuilder.e(cachedConfigSignal);
        signalSetBuilder.e(lifecycleStateSignal);
        signalSetBuilder.e(topicsSignal);
        bu7 signalSources = signalSetBuilder.i();
        // k has to be assigned before signalCollector reads it on the next line. It is also passed
        // to hd6, o, fu6 and ga6 further down.
        this.k = ut7.b(new u96(d.q, 6));
        // signalCollector is the only consumer of the signal set. It passes that set, with k, into
        // fe6, so every signal built above reaches the ad request path through this one object.
        dc6 signalCollector = new dc6(d.g, signalSources, this.k, d.j);
        // responseCacheProvider reaches two places: the one-element response listener set here,
        // and field L.
        ut7 responseCacheProvider = ut7.b(new dc6(d.f, d.r0, this.f, this.g));
        ut7 responseCacheListener = ut7.b(new f86(responseCacheProvider, 8));
        m07 responseListenerSetBuilder = bu7.a(0, 1);
        responseListenerSetBuilder.b(responseCacheListener);
        bu7 responseListeners = responseListenerSetBuilder.i();
        ut7 responseListenerProvider = ut7.b(new af6(responseListeners, 7));
        // adRequestFactory takes twelve arguments drawn from every earlier chain. The same
        // reference goes to va6 on the next line and to zc6 at r, so both paths share one factory.
        fe6 adRequestFactory = new fe6(preloadProvider, d.h, d.S, contextFactory, d.T, preloadResultProvider, d.R, defaultProvider, signalCollector, this.f, responseListenerProvider, configProvider);
        va6 adRequestSource = new va6(d.g, adRequestFactory, clockProvider, deviceInfoSource, d.R);
        ut7 adRequestProvider = ut7.b(new n96(adRequestSource, d.R, 6));
        ut7 adRequestListener = ut7.b(new xn6(adRequestProvider, 5));
        // Seven listeners (five with e, two with b) are combined with a into l. l is later passed
        // to fu6, so it must be assigned before renderPipeline.
        m07 listenerSetBuilder = bu7.a(5, 2);
        listenerSetBuilder.e(eventSourceListener);
        listenerSetBuilder.e(requestStateListener);
        listenerSetBuilder.e(adapterStateListener);
        listenerSetBuilder.b(trackingListener);
        listenerSetBuilder.b(moduleListeners);
        listenerSetBuilder.e(rendererListener);
        listenerSetBuilder.e(adRequestListener);
        bu7 listeners = listenerSetBuilder.i();
        this.l = ut7.b(new k96(a, listeners, 5));
        c86 sessionObserver = new c86(sessionProvider, 6);
        ut7 requestStateObserver = ut7.b(new e86(requestStateProvider, 19));
        ut7 displayStateProvider = ut7.b(new rd6(d.g, this.f, d.h, d.R, d.r, d.q, d.w));
        ut7 displayStateObserver = ut7.b(new f86(displayStateProvider, 13));
        ut7 externalObserver = ut7.b(new j96(d.x, 5));
        ut7 adapterStateObserver = ut7.b(new c86(adapterStateProvider, 25));
        c86 trackingObserver = new c86(this.h, 28);
        nh6 moduleObservers = new nh6(a, 3);
        xn6 rendererObserver = new xn6(this.i, 3);
        si6 sdkEnvSource = new si6(d.g, d.s, 2);
        ut7 sdkEnvObserver = ut7.b(new tb6(9, sdkEnvSource));
        ut7 backgroundProvider = ut7.b(new ed6(d.g, d.j, 1));
        ut7 backgroundObserver = ut7.b(new e86(backgroundProvider, 25));
        ut7 settingsObserver = ut7.b(new w96(3, settingsModule));
        // Eleven observers (nine e, two b) are gathered into observerAggregator. That one
        // aggregator is given both to hd6 as loaderFactory and to k96 as namedLoaderFactory.
        m07 observerSetBuilder = bu7.a(9, 2);
        observerSetBuilder.e(sessionObserver);
        observerSetBuilder.e(requestStateObserver);
        observerSetBuilder.e(displayStateObserver);
        observerSetBuilder.e(externalObserver);
        observerSetBuilder.e(adapterStateObserver);
        observerSetBuilder.b(trackingObserver);
        observerSetBuilder.b(moduleObservers);
        observerSetBuilder.e(rendererObserver);
        observerSetBuilder.e(sdkEnvObserver);
        observerSetBuilder.e(backgroundObserver);
        observerSetBuilder.e(settingsObserver);
        bu7 observers = observerSetBuilder.i();
        qe6 observerAggregator = new qe6(observers, 3);
        hd6 loaderFactory = new hd6(d.A, d.g, d.h, this.f, rz.z, this.k, adapterProvider, d.d, d.G, observerAggregator);
        j96 appMeasurementNpaHandler = new j96(d.u0, 4);
        j96 inspectorServerDataHandler = new j96(d.w, 2);
        // Message handlers keyed by the name they are invoked with.
        dg2 earlyHandlerMapBuilder = xt7.a(2);
        earlyHandlerMapBuilder.b("setAppMeasurementNPA", appMeasurementNpaHandler);
        earlyHandlerMapBuilder.b("setInspectorServerData", inspectorServerDataHandler);
        xt7 earlyHandlers = earlyHandlerMapBuilder.c();
        f86 setCookieHandler = new f86(this.j, 2);
        j96 renderInBrowserHandler = new j96(d.h0, 3);
        ut7 urlOptOutHandler = ut7.b(new r96(d.R, 0));
        j96 verticalOptOutHandler = new j96(d.R, 1);
        r96 measurementConsentHandler = new r96(d.g, 1);
        u96 inspectorGestureHandler = new u96(d.w, 0);
        r96 testModeHandler = new r96(d.w, 2);
        // Unlike the other handlers in this map, this one is built from the static rp7.h alone,
        // with no value from d or from earlier locals.
        au7 privacyConsentHandler = cu7.a(rp7.h);
        w96 topicsHandler = new w96(0, topicsFactory);
        // The 9 passed to xt7.a equals the nine b calls that follow, just as
        // earlyHandlerMapBuilder's 2 matches its two entries. All nine string keys are distinct.
        dg2 handlerMapBuilder = xt7.a(9);
        handlerMapBuilder.b("setCookie", setCookieHandler);
        handlerMapBuilder.b("setRenderInBrowser", renderInBrowserHandler);
        handlerMapBuilder.b("contentUrlOptedOutSetting", urlOptOutHandler);
        handlerMapBuilder.b("contentVerticalOptedOutSetting", verticalOptOutHandler);
        handlerMapBuilder.b("setAppMeasurementConsentConfig", measurementConsentHandler);
        handlerMapBuilder.b("setInspectorGesture", inspectorGestureHandler);
        handlerMapBuilder.b("setTestMode", testModeHandler);
        handlerMapBuilder.b("setPrivacyPreservingApiConsent", privacyConsentHandler);
        handlerMapBuilder.b("invokeGetTopicsApiWithRecordObservation", topicsHandler);
        xt7 messageHandlers = handlerMapBuilder.c();
        // n96 receives the two-entry map first and the nine-entry map second. It is passed on to
        // zc6 at r.
        n96 messageHandlerFactory = new n96(earlyHandlers, messageHandlers, 0);
        bq5 requestLoggerFactory = new bq5(d.v0, d.k, d.j, 9);
        // m must be assigned before adLoaderProvider. It is also read by recursiveRendererBanner,
        // fu6 and zc6.
        this.m = ut7.b(new k96(b, this.g, 4));
        ut7 adLoaderProvider = ut7.b(new va6(loaderModule, d.f, requestLoggerFactory, this.m, d.G));
        ke6 publisherOptionsFactory = new ke6(b, 1);
        ut7 viewTreeProvider = ut7.b(fn4.k);
        // n depends on adLoaderProvider and sessionSource, both built earlier. rendererSelector
        // and renderPipeline below read it.
        this.n = ut7.b(new ol6(adLoaderProvider, d.h, sessionSource, d.o, this.j, publisherOptionsFactory, viewTreeProvider, d.f, d.C));
        // This wraps the object under construction. Fields assigned from here on, o through g0,
        // are still null at this point, so anything holding componentInstance sees them set only
        // after the constructor finishes.
        wt7 componentInstance = wt7.a(this);
        t26 rtbAdapterFactory = new t26(this.j, componentInstance);
        jd6 rtbLocationFactory = new jd6(2, locationProvider, d.l);
        yb6 rtbRendererBanner = new yb6(preloadProvider, d.w0, rtbAdapterFactory, rtbLocationFactory, 0);
        this.o = ut7.b(new bq5((au7) d.g, (au7) d.d, (au7) this.k, 0));
        // o and p are assigned just before firstPartyLoaderProvider because nb6 reads both. p is
        // read again by recursiveRendererBanner.
        this.p = new fc6(settingsModule);
        ut7 firstPartyLoaderProvider = ut7.b(new nb6(this.j, d.C, this.o, d.h, d.D, requestProvider, this.p, d.H, d.I, d.j));
        ut7 firstPartyConfigProvider = ut7.b(new td6(this.j, d.h, this.f, 0));
        pn6 firstPartyRendererFactory = new pn6(componentInstance, this.j, d.c, firstPartyLoaderProvider, this.f, firstPartyConfigProvider, adapterProvider);
        w96 firstPartyRendererBanner = new w96(2, firstPartyRendererFactory);
        tb6 recursiveConfigFactory = new tb6(4, b);
        b86 rendererModuleFactory = new b86(11, rendererModule);
        oh6 recursiveListenerFactory = new oh6(a, 4);
        b86 recursiveStateFactory = new b86(6, c);
        ut7 recursiveSettingsProvider = ut7.b(new b86(4, settingsModule));
        nb6 recursiveRendererBanner = new nb6(d.A, recursiveConfigFactory, rendererModuleFactory, recursiveListenerFactory, recursiveStateFactory, this.p, clientFactory, recursiveSettingsProvider, adLoaderProvider, this.m);
        ts6 thirdPartyAdapterFactory = new ts6(0, this.j, componentInstance, d.c);
        dc6 thirdPartyRendererBanner = new dc6(preloadProvider, d.w0, d.x0, thirdPartyAdapterFactory, 7);
        // The switcher holds the same recursiveRendererBanner and thirdPartyRendererBanner
        // references that are also stored under their own keys in the renderer map. One object
        // therefore serves two map entries.
        k96 recursiveRendererSwitcher = new k96(recursiveRendererBanner, thirdPartyRendererBanner, 3);
        w96 customRendererModule = new w96(12, rendererModule);
        oe6 customRenderer = new oe6(this.j, componentInstance, preloadProvider, d.w0, customRendererModule);
        // Renderers keyed by renderer type.
        dg2 rendererMapBuilder = xt7.a(6);
        rendererMapBuilder.b("RtbRendererBanner", rtbRendererBanner);
        rendererMapBuilder.b("FirstPartyRendererBanner", firstPartyRendererBanner);
        rendererMapBuilder.b("RecursiveRendererSwitcher", recursiveRendererSwitcher);
        rendererMapBuilder.b("ThirdPartyRendererBanner", thirdPartyRendererBanner);
        rendererMapBuilder.b("CustomRenderer", customRenderer);
        rendererMapBuilder.b("RecursiveRendererBanner", recursiveRendererBanner);
        xt7 renderers = rendererMapBuilder.c();
        // q wraps the six-entry renderer map. It must precede rendererSelector and renderPipeline,
        // which both read it.
        this.q = ut7.b(new tb6(3, renderers));
        nl6 rendererSelector = new nl6(d.d, this.q, adLoaderProvider, this.n, 1);
        // fu6 reads l, n, q, m and k, all assigned above, together with rendererSelector, which
        // itself holds q and n.
        fu6 renderPipeline = new fu6(d.g, preloadProvider, adLoaderProvider, this.l, this.n, d.G, this.q, d.d, this.m, this.k, rendererSelector, adapterProvider);
        f86 sessionRenderListener = new f86(sessionProvider, 7);
        ut7 requestStateRenderListener = ut7.b(new c86(requestStateProvider, 24));
        m07 renderListenerSetBuilder = bu7.a(2, 0);
        renderListenerSetBuilder.e(sessionRenderListener);
        renderListenerSetBuilder.e(requestStateRenderListener);
        bu7 renderListeners = renderListenerSetBuilder.i();
        ut7 renderListenerProvider = ut7.b(new qe6(renderListeners, 4));
        wt7 emptyInstance = wt7.b(null);
        r96 mediationContextFactory = new r96(d.g, 7);
        r96 mediationConfigFactory = new r96(d.z0, 8);
        va6 mediationSource = new va6(d.g, d.y0, mediationConfigFactory, d.A0, d.q);
        k96 mediationFactory = new k96(mediationContextFactory, mediationSource, 13);
        ro6 networkAdapterFactory = new ro6(this.j, 2);
        k96 networkMediationFactory = new k96(networkAdapterFactory, mediationSource, 11);
        ga6 networkLoader = new ga6(d.g, this.f, networkMediationFactory, d.d, clockProvider, this.k);
        // The 1 passed to ak4.i matches the single "Network" entry. The map is wrapped in yt7
        // here, whereas the string-keyed maps above are built through xt7.a.
        LinkedHashMap loadersByName = ak4.i(1);
        loadersByName.put("Network", networkLoader);
        yt7 loaderMap = new yt7(loadersByName);
        k96 namedLoaderFactory = new k96(loaderMap, observerAggregator, 12);
        // Every chain above converges here: the loader, preload, message-handler, render,
        // render-listener, mediation, ad-request and named-loader values plus m. r is the last
        // field assigned from them.
        this.r = ut7.b(new zc6(loaderFactory, this.f, preloadProvider, messageHandlerFactory, renderPipeline, renderListenerProvider, emptyInstance, mediationFactory, adRequestFactory, namedLoaderFactory, this.m));
        // None of the fields from here to the end reads another field assigned in this block. They
        // depend only on h, i, a, b, c and locals built earlier, so their order among themselves
        // does not matter.
        this.s = new xn6(this.h, 0);
        this.t = new al5(9);
        this.u = new c86(sessionProvider, 5);
        this.v = new f86(this.h, 29);
        this.w = new nh6(a, 1);
        this.x = new le6(b);
        this.y = new mh6(a, 4);
        this.z = new e86(sessionProvider, 4);
        // The unqualified names from here on assign the same final fields as this.A and the others
        // would.
        A = ut7.b(new c86(requestStateProvider, 23));
        B = new e86(this.h, 23);
        C = new mh6(a, 1);
        D = new f86(sessionProvider, 6);
        E = ut7.b(new e86(requestStateProvider, 18));
        F = new c86(this.h, 29);
        G = new mh6(a, 2);
        H = new al5(11);
        I = new al5(12);
        J = new mh6(a, 5);
        K = ut7.b(new e86(sessionProvider, 5));
        L = ut7.b(new c86(responseCacheProvider, 7));
        M = ut7.b(new f86(requestStateProvider, 25));
        N = ut7.b(new e86(adapterStateProvider, 20));
        O = ut7.b(new xn6(backgroundProvider, 4));
        P = ut7.b(new e86(adRequestProvider, 26));
        Q = new oh6(a, 2);
        R = new al5(10);
        xn6 trackingEntries = new xn6(this.h, 1);
        oh6 moduleEntries = new oh6(a, 3);
        // (0, 2) matches the two b calls below. trackingEntries and moduleEntries must exist
        // before they are added.
        m07 entrySetBuilder = bu7.a(0, 2);
        entrySetBuilder.b(trackingEntries);
        entrySetBuilder.b(moduleEntries);
        bu7 entries = entrySetBuilder.i();
        S = ut7.b(new sf6(entries, 3));
        T = new mh6(a, 0);
        U = new qh6();
        V = new oh6(a, 0);
        W = new cj6(c);
        // This is the only place viewModule is used. It is combined with h.
        X = new e86(viewModule, this.h, 22);
        Y = new oh6(a, 1);
        Z = new k86(a);
        this.a0 = new ph6(a);
        b0 = new mh6(a, 3);
        this.c0 = new ro6(this.i, 0);
        d0 = new dj6(c);
        nh6 rendererModuleEntries = new nh6(a, 2);
        // (0, 1) matches the single b call for rendererModuleEntries. The resulting set is what e0
        // wraps.
        m07 rendererEntrySetBuilder = bu7.a(0, 1);
        rendererEntrySetBuilder.b(rendererModuleEntries);
        bu7 rendererEntries = rendererEntrySetBuilder.i();
        this.e0 = ut7.b(new qe6(rendererEntries, 2));
        this.f0 = new t76(5);
        this.g0 = new k86(6);
    }
}
