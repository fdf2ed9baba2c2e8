package unnamed;

import java.io.Writer;

/** Writes memory samples to a file while recording; type 15 of ThemeTaskRunnable closes the writer. */
public class RealtimeMemoryStore {
    /**
     * Assigned from outside. This class never flushes or closes it.
     */
    public Writer writer;
}
