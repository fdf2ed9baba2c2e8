package unnamed;

import java.util.Map;

/**
 * Stands in for the ads SDK's internal handler of an ad's dialog (the ads SDK is not served): it
 * records dismisses with its tracker and reports dialog events, which this stand-in sends nowhere.
 */
public final class AdDialogHandler {
    /** Told when the ad's dialog is dismissed. */
    public interface DismissTracker {
        void onDismiss(Object target);
    }

    public DismissTracker dismissTracker;
    public Object target;

    public void report(Object target, String event, Map<String, String> params) {
    }
}
