/*
 * Queued task that hands one stream to its connection's listener. An IOException from the listener
 * is logged with the connection name. The stream is then closed with code 2, and any failure while
 * closing is dropped. The task returns -1 in both cases.
 */
package unnamed;

import java.io.IOException;

public final class Http2ListenerTask extends QueuedTask {
    public final Http2ConnectionState connection;
    public final Http2StreamState stream;

    public Http2ListenerTask(String str, Http2ConnectionState connectionState, Http2StreamState streamState) {
        super(str, true);
        this.connection = connectionState;
        this.stream = streamState;
    }

    @Override
    public final long runOnce() {
        try {
            this.connection.listener.onStream(this.stream);
        } catch (IOException e) {
            PlatformSupport platform = PlatformSupport.current;
            PlatformSupport.log(4, "Http2Connection.Listener failure for " + this.connection.connectionName, e);
            try {
                this.stream.close(2, e);
            } catch (IOException ignored) {
            }
        }
        return -1;
    }
}
