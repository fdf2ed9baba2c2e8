/*
 * Performs one asynchronous transform step chosen by the selector, casting the two stored objects
 * to whatever that branch needs. The branches do one of seven things: hand a JSON update to a
 * script engine, ask a web view to render video, log timing before delegating parsed JSON, or turn
 * a load failure into error pings and a failed future. The others send request signals as JSON,
 * recycle a script engine before pulling out an ads array, or store a server response and load it
 * when its renderers are first-party. Each branch returns a future for the caller to chain on, or
 * throws.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.zzbb;
import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.internal.ads.zzbmp;
import com.google.android.gms.internal.ads.zzbvq;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdResponseProcessor implements AsyncTransformer {
    /**
     * Picks the branch in zza: values 0 to 5 each have their own case, and any other value takes
     * the default branch.
     */
    public final int selector;
    public final Object firstArg;
    public final Object secondArg;

    public AdResponseProcessor(int selector, Object firstArg, Object secondArg) {
        this.selector = selector;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final ListenableFuture zza(Object input) throws JSONException, ProcessingException {
        int selector = this.selector;
        int matched = 0;
        switch (selector) {
            case 0: {
                ActiveViewHandler firstArg = (ActiveViewHandler) this.firstArg;
                Object secondArg = this.secondArg;
                JavascriptEngine engine = (JavascriptEngine) input;
                SettableFutureAdapter settableFutureAdapter = new SettableFutureAdapter();
                zzv.zzr();
                // The update callback is registered under this fresh id before the script runs.
                // Nothing else in this branch completes the returned adapter, so the future
                // resolves only through that callback.
                String uuid = UUID.randomUUID().toString();
                ActiveViewRegistry.pendingUpdates.register(uuid, new ActiveViewUpdateCallback(firstArg, settableFutureAdapter));
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("id", uuid);
                jSONObject.put("args", (JSONObject) secondArg);
                engine.invokeJavascript(jSONObject, "google.afma.activeView.handleUpdate");
                return settableFutureAdapter;
            }
            case 1:
                NativeVideoLoader videoLoader = (NativeVideoLoader) this.firstArg;
                JSONObject videoArgs = (JSONObject) this.secondArg;
                AdWebView webView = (AdWebView) input;
                zzbmp videoOptions = videoLoader.adConfig.videoOptions;
                WebViewReadyFuture readyFuture = new WebViewReadyFuture(webView);
                if (videoOptions != null) {
                    webView.setViewSize(new ViewSizeSpec(5, 0, 0, 2));
                } else {
                    webView.setViewSize(new ViewSizeSpec(4, 0, 0, 2));
                }
                // The render listener receives the same ready future that is returned, and it is
                // installed before the render script is invoked.
                webView.zzN().renderListener = new VideoRenderListener(videoLoader, webView, readyFuture, 1);
                webView.invokeJavascript(videoArgs, "google.afma.nativeAds.renderVideo");
                return readyFuture;
            case 2: {
                PreloadedLoader loader = (PreloadedLoader) this.firstArg;
                JsonResponseHandler handler = (JsonResponseHandler) this.secondArg;
                JSONObject json = (JSONObject) input;
                BooleanFlag booleanFlag = FlagKeys.timingLogEnabled;
                // Timing is logged only when the result for timingLogEnabled is true; the JSON
                // goes to the handler either way.
                if (((Boolean) zzbd.zzc().a(booleanFlag)).booleanValue()) {
                    Bundle bundle = loader.requestParams.timingBundle;
                    ClockSource clockSource = (ClockSource) zzv.zzD();
                    ServiceStub.logTimestamp(clockSource, bundle, "scar-preloader-processing-done");
                }
                return handler.handle(json);
            }
            case 3:
                PreloadedLoader preloadedLoader = (PreloadedLoader) this.firstArg;
                List list = (List) this.secondArg;
                Throwable error = (Exception) input;
                zzv.zzp().h("PreloadedLoader.getTypeTwoAdResponseString", error);
                // Any error becomes an AdLoadException with code 1 unless it already is one. A
                // timeout gets the fixed timeout text, and any other error keeps its own message,
                // with the text Fetch failed used when that message is null.
                AdLoadException loadException = error instanceof TimeoutException ? new AdLoadException(1, "Timed out waiting for ad response.") : error instanceof AdLoadException ? (AdLoadException) error : new AdLoadException(1, error.getMessage() == null ? "Fetch failed." : error.getMessage());
                String message = loadException.getMessage() == null ? "" : loadException.getMessage();
                if (list != null && !list.isEmpty()) {
                    String adNetStatus = "0.6.0.0";
                    if (!TextUtils.isEmpty(message)) {
                        if (message.contains("Timed out waiting for ad response.")) {
                            message = "timeout";
                            adNetStatus = "0.2.0.0";
                        } else if (message.contains("Received HTTP error code from ad server:")) {
                            List parts = TextSplitter.on(new CharEqualsMatcher(':')).splitToList(message);
                            // When the split gives exactly two parts, the text after the colon
                            // replaces the message; any other count leaves the full message in
                            // place.
                            if (parts.size() == 2) {
                                message = (String) parts.get(1);
                            }
                        }
                    }
                    ArrayList arrayList = new ArrayList();
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        // Each URL has the status macro replaced first, then the error code macro.
                        arrayList.add(MacroReplacer.replace(MacroReplacer.replace((String) iterator.next(), "@gw_adnetstatus@", adNetStatus), "@error_code@", message));
                    }
                    preloadedLoader.urlPinger.pingUrls(arrayList, null);
                }
                return FutureUtil.immediateFailedFuture(loadException);
            case 4:
                // The signals Bundle is turned into a JSONObject and sent together with a Bundle
                // taken from secondArg, with false as the third argument.
                Bundle signals = (Bundle) input;
                JSONObject jSONObject3 = zzbb.zzb().zzn(signals);
                Bundle bundle2 = ((zzbvq) this.secondArg).D;
                return ((AdRequestSender) this.firstArg).send(jSONObject3, bundle2, false);
            case 5:
                NativeAdPreprocessor preprocessor = (NativeAdPreprocessor) this.firstArg;
                JavascriptEngineHandle engineHandle = (JavascriptEngineHandle) this.secondArg;
                JSONObject jsonResult = (JSONObject) input;
                FuturePool futurePool = preprocessor.futurePool;
                ImmediateFuture engineFuture = FutureUtil.immediateFuture(engineHandle);
                // The engine handle goes back to the front of the pool, under the pool's lock,
                // before the success check, so it is returned to the pool even when this branch
                // throws.
                synchronized (futurePool) {
                    futurePool.pool.addFirst(engineFuture);
                }
                // optBoolean gives false when success is missing, so a missing key fails like an
                // explicit false. A missing json or ads entry then throws JSONException from the
                // getters.
                if (!jsonResult.optBoolean("success")) {
                    throw new ProcessingException("process json failed");
                }
                BooleanFlag booleanFlag2 = FlagKeys.timingLogEnabled;
                if (((Boolean) zzbd.zzc().a(booleanFlag2)).booleanValue()) {
                    Bundle bundle3 = preprocessor.requestParams.timingBundle;
                    ClockSource clockSource2 = (ClockSource) zzv.zzD();
                    ServiceStub.logTimestamp(clockSource2, bundle3, "rendering-native-ads-preprocess-end");
                }
                return FutureUtil.immediateFuture(jsonResult.getJSONObject("json").getJSONArray("ads"));
            default:
                AuctionRequester requester = (AuctionRequester) this.firstArg;
                ServerResponse response = (ServerResponse) input;
                // The response is kept on the requester before the check, even when EMPTY ends up
                // being returned.
                requester.lastResponse = response;
                List configs = (List) response.body.adConfigs;
                Iterator configIterator = configs.iterator();
                // Loads only when every renderer of every config is a first-party one
                while (configIterator.hasNext()) {
                    Iterator nameIterator = ((AdConfig) configIterator.next()).rendererNames.iterator();
                    while (nameIterator.hasNext()) {
                        if (!((String) nameIterator.next()).contains("FirstPartyRenderer")) {
                            return ImmediateFuture.EMPTY;
                        }
                        matched = 1;
                    }
                }
                // matched turns 1 only after some renderer name passes. Example: two configs whose
                // renderer names all contain FirstPartyRenderer load the response, but configs
                // whose renderer lists are all empty leave matched at 0, so EMPTY is returned even
                // though no name failed.
                if (matched != 0) {
                    return ((RendererLoader) this.secondArg).load(FutureUtil.immediateFuture(response));
                }
                return ImmediateFuture.EMPTY;
        }
    }
}
