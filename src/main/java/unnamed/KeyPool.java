package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

/** A small pool of reusable lookup keys (at most 20 are kept). */
public class KeyPool {
    private static final int MAX_SIZE = 20;
    private final Queue<Poolable> keys = new ArrayDeque<>();

    public void offer(Poolable key) {
        // Keys past the twentieth are dropped rather than queued, which bounds the pool.
        if (keys.size() < MAX_SIZE) {
            keys.offer(key);
        }
    }
}
