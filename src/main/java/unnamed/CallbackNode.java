/*
 * A linked node that pairs a task with the Executor meant to run it; EMPTY is one shared node
 * whose task and executor are both null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CallbackNode {
    public static final CallbackNode EMPTY = new CallbackNode();
    public final Executor executor;
    public final Runnable task;
    /**
     * This is the only mutable field, so nodes can be linked after they are built.
     */
    public CallbackNode next;

    public CallbackNode() {
        this.task = null;
        this.executor = null;
    }

    public CallbackNode(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
