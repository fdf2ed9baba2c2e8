package unnamed;

import java.util.AbstractList;
import java.util.Collections;

/** A list that cannot be changed once made. */
public abstract class FrozenList extends AbstractList {
    /**
     * One shared iterator over an empty list; it never yields an item.
     */
    public static final FrozenListIterator emptyIterator = new FrozenListIterator(Collections.emptyList(), 0);
}
