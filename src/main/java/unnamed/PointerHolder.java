package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects the pointer changes of a drag (for velocity tracking). */
public final class PointerHolder {
    /**
     * A raw list kept in arrival order, which PointerEvents.addPointer appends to.
     */
    public final List changes = new ArrayList();
}
