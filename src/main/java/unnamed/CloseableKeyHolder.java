package unnamed;

import java.io.Closeable;

public abstract class CloseableKeyHolder extends TaskDispatcher implements Closeable, AutoCloseable {
    static {
        // Touches Key when this class is first loaded.
        Key.getClass();
    }
}
