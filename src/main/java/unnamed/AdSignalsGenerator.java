/*
 * Produces an asynchronous signal result, and falls back to an empty string with code -1 whenever
 * a gate fails. The gates are checked in order: the signals switch together with the zzO check, an
 * optional personalization check against the request's privacy setting, a minimum client version,
 * a minimum Android SDK level and an optional package allowlist. When every gate passes, signals
 * are fetched from the source, mapped, caught by a fallback handler and bounded by a timeout.
 * Every flag is read through zzbd.zzc() on each zzb call, so flag changes apply to the next call.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.zzg;
import com.google.android.gms.ads.internal.util.zzj;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AdSignalsGenerator implements SignalGenerator {
    public final Context context;
    public final Executor executor;
    public final ScheduledExecutorService scheduler;
    public final SignalSource signalsProvider;
    public final AdRequestSettings privacySettings;
    public final zzg adsUtilsService;
    public final VersionInfoParcel versionInfo;

    /**
     * The zzj argument is stored in a field of type zzg and is used only through that type.
     */
    public AdSignalsGenerator(
            zzj zzj, Context context, Executor executor, ScheduledExecutorService scheduledExecutorService,
            SignalSource signalsProvider, AdRequestSettings privacySettings, VersionInfoParcel versionInfo) {

        this.adsUtilsService = zzj;
        this.context = context;
        this.executor = executor;
        this.scheduler = scheduledExecutorService;
        this.signalsProvider = signalsProvider;
        this.privacySettings = privacySettings;
        this.versionInfo = versionInfo;
    }

    @Override
    public final int zza() {
        return 56;
    }

    @Override
    public final ListenableFuture zzb() {
        ScheduledExecutorService scheduler = this.scheduler;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        BooleanFlag switchFlag = AdFlags.SIGNALS_ENABLED;
        String emptySignal = "";
        ListenableFuture result;
        // zzO is consulted only when the signals switch is on. If either is false, the else branch
        // returns the empty result without reading any other flag.
        if ((Boolean) zzbd.zzc().a(switchFlag) && this.adsUtilsService.zzO()) {
            switchFlag = AdFlags.CHECK_PERSONALIZATION;
            // When the personalization check is on and the request's setting equals the DISABLED
            // personalization state, no signals are fetched.
            if (((Boolean) zzbd.zzc().a(switchFlag)).booleanValue()) {
                int disabledValue = RequestConfiguration.PublisherPrivacyPersonalizationState.DISABLED.getValue();
                if (this.privacySettings.adRequest.zzy == disabledValue) {
                    result = FutureUtils.immediate(new SignalResult(emptySignal, -1));
                    return result;
                }
            }

            int clientJarVersion = this.versionInfo.clientJarVersion;
            ConfigFlag configFlag = AdFlags.MIN_CLIENT_VERSION;
            // Both minimums are inclusive, so a version or SDK level equal to the configured value
            // passes. Falling short of either ends at the empty result after the nested blocks.
            if (clientJarVersion >= (Integer) zzbd.zzc().a(configFlag)) {
                int sdkVersion = Build.VERSION.SDK_INT;
                configFlag = AdFlags.MIN_SDK_VERSION;
                if (sdkVersion >= (Integer) zzbd.zzc().a(configFlag)) {
                    switchFlag = AdFlags.PACKAGE_ALLOWLIST_ENABLED;
                    if ((Boolean) zzbd.zzc().a(switchFlag)) {
                        configFlag = AdFlags.PACKAGE_ALLOWLIST;
                        String packages = (String) zzbd.zzc().a(configFlag);
                        // The allowlist is split on commas without trimming, so entries must match
                        // the package name exactly. For example, a.b,c.d admits c.d but a.b, c.d
                        // does not, and an empty list rejects every package.
                        if (TextUtils.isEmpty(packages) || !Arrays.asList(packages.split(",")).contains(this.context.getPackageName())) {
                            result = FutureUtils.immediate(new SignalResult(emptySignal, -1));
                            return result;
                        }
                    }

                    // A synchronous exception from fetch or from setting up the timeout becomes a
                    // failed future, so it still reaches the fallback handler below.
                    try {
                        ListenableFuture signals = this.signalsProvider.fetch(false);
                        configFlag = AdFlags.TIMEOUT_MS;
                        result = Futures.withTimeout(signals, (Integer) zzbd.zzc().a(configFlag), unit, scheduler);
                    } catch (Exception e) {
                        result = FutureUtils.failedFuture(e);
                    }

                    FluentFuture fluent = FluentFuture.from(result);
                    SignalsMapper mapper = new SignalsMapper(5);
                    Executor executor = this.executor;
                    // Mapping runs on the executor. Any Throwable from the fetch, the inner
                    // timeout or the mapper goes to the FallbackHandler, which also receives this
                    // generator.
                    ListenableFuture chained = Futures.catching(Futures.transform(fluent, mapper, executor), Throwable.class, new FallbackHandler(7, this), executor);
                    configFlag = AdFlags.TIMEOUT_MS;
                    // A second timeout with the same flag value also bounds the mapping and
                    // fallback stages.
                    return Futures.withTimeout(chained, (Integer) zzbd.zzc().a(configFlag), unit, scheduler);
                }
            }

            result = FutureUtils.immediate(new SignalResult(emptySignal, -1));
            return result;
        } else {
            result = FutureUtils.immediate(new SignalResult(emptySignal, -1));
            return result;
        }
    }
}
