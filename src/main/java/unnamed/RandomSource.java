/*
 * Adapts kotlin.random.Random to a java.util.Random supplied by subclasses through random().
 */
package unnamed;

import java.util.Random;

public abstract class RandomSource extends kotlin.random.Random {

    public abstract Random random();

    // upper bitCount bits of a random int, 0 when bitCount is 0
    @Override
    public final int nextBits(int bitCount) {
        // Java takes shift distances mod 32, so for bitCount 0 the shift by 32 keeps the whole
        // int; the mask -bitCount >> 31 is then zero, while it is all ones for bitCount 1 to 32.
        return (-bitCount >> 31) & (random().nextInt() >>> (32 - bitCount));
    }

    @Override
    public final int nextInt() {
        return random().nextInt();
    }

    @Override
    public final int nextInt(int to) {
        return random().nextInt(to);
    }

    public RandomSource() {
        super();
    }
}
