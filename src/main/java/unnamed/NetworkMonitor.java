package unnamed;

/** Keeps whether the device has a network, as its NetworkChangeCallback reports it. */
public final class NetworkMonitor {
    /**
     * volatile, so a write from the callback thread is seen by the threads that read it.
     */
    public volatile boolean connected;

    public static void setConnected(NetworkMonitor monitor, boolean connected) {
        monitor.connected = connected;
    }
}
