/*
 * Abstract coroutine dispatcher that runs on an executor and can also be closed.
 */
package unnamed;

import java.io.Closeable;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

public abstract class CloseableKeyHolder extends ExecutorCoroutineDispatcher implements Closeable, AutoCloseable {
    static {
        Key.getClass();
    }
}
