/*
 * Holds an int index alongside a list; the two constructors differ only in argument order.
 */
package unnamed;

import java.util.List;

public final class IntListPair {
    public final int index;
    public final List items;

    public IntListPair(List items, int index) {
        this.items = items;
        this.index = index;
    }

    public IntListPair(int index, List items) {
        this.index = index;
        this.items = items;
    }
}
