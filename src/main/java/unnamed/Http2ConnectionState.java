package unnamed;

import java.io.IOException;

/** An HTTP/2 connection as seen by its listener task: its name and the listener told of new streams. */
public final class Http2ConnectionState {
    public final String connectionName;
    public final Listener listener;

    public Http2ConnectionState(String connectionName, Listener listener) {
        this.connectionName = connectionName;
        this.listener = listener;
    }

    /** Told of each new stream opened by the peer. */
    public interface Listener {
        /**
         * Declared to throw IOException, so a listener may fail while it handles a new stream.
         */
        void onStream(Http2StreamState stream) throws IOException;
    }
}
