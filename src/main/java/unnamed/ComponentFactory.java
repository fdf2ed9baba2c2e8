/*
 * Supplier whose get switches on the type number fixed at construction to produce one ad-related
 * component. Depending on the type it returns a fresh object, a shared executor, a fixed string or
 * ad format, flag values, or null. Cases that build objects create a new instance on every call,
 * while executor and constant cases return shared values.
 */
package unnamed;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.internal.client.zzbb;
import com.google.android.gms.ads.internal.client.zzbd;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.Collections;
import java.util.Set;

public final class ComponentFactory implements Supplier {
    public final int type;

    public ComponentFactory(int i) {
        this.type = i;
    }

    @Override
    public final Object get() {
        // Types 9 and 10 return null. Any type not listed, including negative ones, gets a new
        // DefaultComponent.
        switch (this.type) {
            case 0:
                return new SessionState();
            case 1:
                String value = zzbb.zzd();
                // Values from outside this class pass through Checks.requireNonNull before they
                // are returned.
                Checks.requireNonNull(value);
                return value;
            case 2:
                return new ThreadPool(17);
            case 3:
                return AdFormat.APP_OPEN_AD;
            case 4:
                // Both flag values are cast to Integer, so a flag that yields another type fails
                // here with ClassCastException.
                ConfigValues result = new ConfigValues();
                AdFlag firstKey = FlagKeys.PRIMARY_VALUE;
                result.primaryValue = (Integer) zzbd.zzc().a(firstKey);
                AdFlag secondKey = FlagKeys.SECONDARY_VALUE;
                result.secondaryValue = (Integer) zzbd.zzc().a(secondKey);
                return result;
            case 5:
                Set emptySet = Collections.EMPTY_SET;
                Checks.requireNonNull(emptySet);
                return (Set) emptySet;
            case 6:
                return "interstitial";
            case 7:
                return "native";
            case 8:
                return new EventTracker();
            case 9:
            case 10:
                return null;
            case 11:
                return new CacheIndex();
            case 12:
                return new SignalCollector();
            case 13:
                ListeningExecutorService source = AdExecutors.background;
                Checks.requireNonNull(source);
                return new ExecutorSignalSource(source);
            case 14:
                return new SignalSpec(11, 12, 1007);
            case 15:
                return new SignalSpec(13, 14, 1004);
            case 16:
                return new SignalSpec(17, 18, 1006);
            case 17:
                return new LabeledTask("ttc", TaskStage.SIGNALS);
            case 18:
                ListeningExecutorService source2 = AdExecutors.background;
                Checks.requireNonNull(source2);
                return new BackgroundLoader(source2);
            case 19:
                AdFlag key = FlagKeys.BASE;
                // Unlike case 4, this reads through zzbd.zza() and returns the raw value without a
                // cast.
                return zzbd.zza().a(key);
            case 20:
                ListeningExecutorService source3 = AdExecutors.background;
                Checks.requireNonNull(source3);
                return new ExecutorTask(source3, 0);
            case 21:
                return new AdRequestRegistry();
            case 22:
                return ClockSource.DEFAULT;
            case 23:
                // Types 23 and 24 return shared AdExecutors fields themselves rather than wrapping
                // them.
                ListeningExecutorService value3 = AdExecutors.lightweight;
                Checks.requireNonNull(value3);
                return value3;
            case 24:
                ListeningScheduledExecutorService executor = AdExecutors.scheduled;
                Checks.requireNonNull(executor);
                return executor;
            default:
                return new DefaultComponent();
        }
    }
}
