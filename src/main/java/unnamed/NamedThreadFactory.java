/*
 * Creates threads named in one of two ways chosen by the constructor: the String constructor gives
 * every thread that same name, and the no-argument one numbers threads from an AtomicInteger
 * starting at 1, joined to the "AdWorker(NG) #" prefix by ServiceStub.appendNumber.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;
    public final Serializable source;

    public NamedThreadFactory() {
        this.kind = 1;
        this.source = new AtomicInteger(1);
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        int i = this.kind;
        Serializable serializable = this.source;
        switch (i) {
            case 0: {
                return new Thread(runnable, (String) serializable);
            }
            default:
                // getAndIncrement hands out each number once, even across threads: the first
                // thread gets 1, the next 2.
                return new Thread(runnable, ServiceStub.appendNumber(((AtomicInteger) serializable).getAndIncrement(), "AdWorker(NG) #"));
        }
    }

    public NamedThreadFactory(String str) {
        this.kind = 0;
        this.source = str;
    }
}
