package unnamed;

import java.util.AbstractList;

/** An immutable list; isPartialView tells whether it is a view onto a larger structure. */
public abstract class ImmutableListBase extends AbstractList {
    public abstract boolean isPartialView();
}
