package unnamed;

import java.util.AbstractCollection;

/** An immutable collection that can copy its elements into an array in one step. */
public abstract class ImmutableCollection extends AbstractCollection {

    /** Copies the elements into dst from offset on and returns the offset after the last one. */
    public abstract int copyIntoArray(int offset, Object[] dst);
}
