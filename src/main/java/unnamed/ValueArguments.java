package unnamed;

import java.util.List;

/** The arguments passed to a ValueProcessor, read by index. */
public final class ValueArguments {
    public final List<Object> items;

    public ValueArguments(List<Object> items) {
        this.items = items;
    }

    /**
     * Index must be within items, or the list's get throws.
     */
    public Object get(int index) {
        return this.items.get(index);
    }
}
