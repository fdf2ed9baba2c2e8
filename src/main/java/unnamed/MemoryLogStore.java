package unnamed;

import java.io.Writer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Writes memory readings to a log file, one line each, in the background. */
public class MemoryLogStore {
    /**
     * A single thread runs submitted tasks one at a time, in submission order.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public Writer writer;

    public MemoryLogStore(Writer writer) {
        this.writer = writer;
    }
}
