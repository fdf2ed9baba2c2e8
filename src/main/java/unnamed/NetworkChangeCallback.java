/*
 * Reacts to network changes in one of two modes chosen by kind. In kind 0 the payload is a
 * registry. When a network becomes available it is added to the registry's set and, if its info
 * and capabilities are known, tagged "mobile" or "wifi" in its type map. When a network is lost,
 * both entries are removed. In both cases every non-null listener in the registry's list is then
 * notified. Any other kind treats the payload as a NetworkMonitor and only sets its connected
 * flag.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import java.util.Objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    /**
     * For kind 0 this is a ListenerRegistry2, and for other kinds a NetworkMonitor. It is cast on
     * every callback, so a mismatched pair fails with ClassCastException.
     */
    public final Object payload;

    public NetworkChangeCallback(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public final int kind;

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        switch (kind) {
            case 0:
                super.onAvailable(network);
                ListenerRegistry2 registry = (ListenerRegistry2) this.payload;

                ArrayList<KeyboardListener> connectionListener = (ArrayList) registry.listeners;
                HashMap<String, String> connectionType = (HashMap) registry.networkTypes;

                HashSet<String> availableNetworks = (HashSet) registry.networks;
                // The network is added to the set, keyed by its string form, before its info is
                // queried, so it is recorded even when no type is found.
                availableNetworks.add(network.toString());

                NetworkInfo networkInfo = ((ConnectivityManager) registry.connectivityManager).getNetworkInfo(network);
                NetworkCapabilities networkCapabilities = ((ConnectivityManager) registry.connectivityManager).getNetworkCapabilities(network);

                // If either lookup returns null, no type is stored for this network.
                if (networkInfo != null && networkCapabilities != null) {
                    try {
                        // Cellular is checked first, so a network that reports both transports is
                        // tagged "mobile"; a network with neither transport gets no type entry.
                        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                            connectionType.put(network.toString(), "mobile");
                        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                            connectionType.put(network.toString(), "wifi");
                        }

                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);

                        network.toString();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Listeners are called only after the set and map have been updated; null slots in
                // the list are skipped.
                for (int i = 0; i < connectionListener.size(); i++) {
                    KeyboardListener listener = connectionListener.get(i);
                    if (listener != null) {
                        listener.showInputDelayed();
                    }
                }
                break;
            default:
                // Other kinds only mark the monitor as connected.
                NetworkMonitor.setConnected((NetworkMonitor) this.payload, true);
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        switch (kind) {

            case 0: {

                ListenerRegistry2 registry = (ListenerRegistry2) this.payload;

                ArrayList<KeyboardListener> connectionListener = (ArrayList) registry.listeners;
                super.onLost(network);
                try {
                    NetworkInfo networkInfo = ((ConnectivityManager) registry.connectivityManager).getNetworkInfo(network);
                    HashMap<String, String> connectionType = (HashMap) registry.networkTypes;
                    // Removals use the same string key as onAvailable, so removing a network that
                    // was never added does nothing. An exception is printed, and the listeners are
                    // still notified afterwards.
                    connectionType.remove(network.toString());
                    ((HashSet) registry.networks).remove(network.toString());
                    network.toString();
                    Objects.toString(networkInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                for (int i = 0; i < connectionListener.size(); i++) {
                    KeyboardListener listener = connectionListener.get(i);
                    if (listener != null) {
                        listener.showInputDelayed();
                    }
                }
                break;
            }
            default:
                // Other kinds only mark the monitor as disconnected.
                NetworkMonitor.setConnected((NetworkMonitor) this.payload, false);

        }
    }
}
