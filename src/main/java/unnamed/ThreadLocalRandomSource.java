/*
 * Backs RandomSource with the calling thread's ThreadLocalRandom. nextInt returns a value from
 * from inclusive to until exclusive and throws IllegalArgumentException unless from is below
 * until.
 */
package unnamed;

import java.util.concurrent.ThreadLocalRandom;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomSource {
    @Override
    public final int nextInt(int from, int until) {
        return ThreadLocalRandom.current().nextInt(from, until);
    }

    @Override
    public final Random random() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current;
    }
}
