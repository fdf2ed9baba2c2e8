/*
 * Runs a block asynchronously on kotlinx's default dispatcher, wrapped as an executor; launch
 * returns at once, before the block finishes.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

/** Launches a block in a scope. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static void launch(LaunchScope scope, Object context, Runnable block, int flags) {
        ExecutorsKt.asExecutor(Dispatchers.getDefault()).execute(block);
    }
}
