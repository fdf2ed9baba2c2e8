package unnamed;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

/** A multiplexed stream connection: its stream observer, frame writer and the streams still pending. */
public class StreamConnection {
    public Object observer;
    public Writer writer;
    /**
     * Insertion-ordered and without duplicates, so streams are visited in the order they were
     * added.
     */
    public final Set<Integer> pendingStreams = new LinkedHashSet<>();

    /** Writes control frames to the connection. */
    public interface Writer {
        /**
         * Throws IOException when the frame cannot be written.
         */
        void sendReset(int streamId, int errorCode) throws IOException;
    }
}
