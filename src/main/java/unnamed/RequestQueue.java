/*
 * Array-backed queue whose first size slots are in use.
 */
package unnamed;

/** A growable list of waiting request slots. */
public class RequestQueue {
    public Object[] slots;
    public int size;

    public RequestQueue(RequestSlot[] slots) {
        this.slots = slots;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    /**
     * Nulls each used slot so no reference is kept, then resets size; capacity stays.
     */
    public void clear() {
        for (int i = 0; i < size; i++) {
            slots[i] = null;
        }
        size = 0;
    }
}
