package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collection;

/**
 * Network state as the registry of network callbacks knows it, plus small helpers of the
 * screens that need the network.
 */
public final class NetworkChecker {

    /** The ad SDK singleton factory that R8 merged under this name; it makes nothing here. */
    public static final BindingProvider INSTANCE = () -> null;
    /** The network registry; null until the network callback is registered. */
    public static ListenerRegistry2 registry;

    /** Makes the registry and registers its network callback (NetworkChangeCallback kind 0), once per connectivity service. */
    public static synchronized void register(Context context) {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        // Registers only when there is no registry yet or the connectivity service differs, so
        // repeated calls add no duplicate callbacks.
        if (registry == null || registry.connectivityManager != manager) {
            ListenerRegistry2 networkRegistry = new ListenerRegistry2(0);
            networkRegistry.connectivityManager = manager;
            manager.registerDefaultNetworkCallback(new NetworkChangeCallback(0, networkRegistry));
            // registry is replaced only after registration returns. If
            // registerDefaultNetworkCallback throws, the old registry stays.
            registry = networkRegistry;
        }
    }

    /** True when the registry knows an available network. */
    public static boolean isConnected() {
        // A null registry means no callback is registered yet, which counts as not connected.
        return registry != null && !((Collection) registry.networks).isEmpty();
    }

    public static void removeListener(Object listener) {
        if (registry != null) {
            ((Collection) registry.listeners).remove(listener);
        }
    }

    public static Toast makeToast(Context context, int resId, int duration) {
        return Toast.makeText(context, resId, duration);
    }

    /** Form-encodes a request body (UTF-8). */
    public static String encode(String text) {
        try {
            // Every Java runtime supports UTF-8, so the fallback of returning the text unencoded
            // does not run in practice.
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }
}
