package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A screen that picks images and receives events; holders maps each such screen to its
 * ImageTargetHolder.
 */
public interface RequestRegistry {
    /**
     * The keys are weak, so a screen that is no longer referenced drops out of the map along with
     * its holder. The map is shared by all implementations.
     */
    Map holders = new WeakHashMap();

    void onUriResult(Uri uri);

    void onUrisResult(List list);

    void onEventReceived(BusEvent event);
}
