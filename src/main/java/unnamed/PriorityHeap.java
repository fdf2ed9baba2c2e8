/*
 * Holds one of two collections in elements, chosen by kind. With kind 1 it is a max-heap of ints
 * in an ArrayList, filled by offer and drained by poll, which returns the largest value. With
 * other kinds, elements starts null and holds HeapEntry objects kept sorted by item.order through
 * insert and addAll. Kind 0 prints those entries one per line.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class PriorityHeap {
    public final int kind;
    public ArrayList elements;
    public PriorityHeap(int d) {
        this.kind = d;
        switch (this.kind) {
            case 1:
                ArrayList arrayList = new ArrayList();
                this.elements = arrayList;
                break;
            default:
                this.elements = null;
                break;
        }
    }

    /**
     * Skips value only when it equals element 0 or element 1, so an equal value lower in the heap
     * is still added. The new slot then moves up while value is larger than its parent. Example:
     * adding 8 to [9, 5, 7] moves 5 down to index 3 and gives [9, 8, 7, 5].
     */
    public final void offer(int value) {
        ArrayList heap = this.elements;
        if (!heap.isEmpty() && (((Number) heap.get(0)).intValue() == value || (heap.size() > 1 && ((Number) ListUtils.get(1, heap)).intValue() == value))) {
            return;
        }
        int size = heap.size();
        heap.add(value);
        while (size > 0) {
            // The parent of index n is (n - 1) / 2; for n = 3 this is 1, and for n = 1 it is 0.
            int parent = ((size + 1) >>> 1) - 1;
            int intValue = ((Number) heap.get(parent)).intValue();
            if (value > intValue) {
                heap.set(size, intValue);
                size = parent;
            } else {
                heap.set(size, value);
                return;
            }
        }
        heap.set(size, value);
    }

    /**
     * Places the entry before the first one with a larger order, so entries with equal order keep
     * their insertion order; each call scans the list linearly.
     */
    public final void insert(HeapEntry heapEntry) {
        if (this.elements == null) {
            this.elements = new ArrayList();
        }
        for (int i = 0; i < this.elements.size(); i++) {
            if (((HeapEntry) this.elements.get(i)).item.order > heapEntry.item.order) {
                this.elements.add(i, heapEntry);
                return;
            }
        }
        this.elements.add(heapEntry);
    }

    /**
     * Merges each entry of heap in through insert; a heap whose elements is null adds nothing.
     */
    public final void addAll(PriorityHeap heap) {
        if (heap.elements != null) {
            if (this.elements == null) {
                this.elements = new ArrayList(heap.elements.size());
            }
            Iterator iterator = heap.elements.iterator();
            while (iterator.hasNext()) {
                HeapEntry entry = (HeapEntry) iterator.next();
                this.insert(entry);
            }
        }
    }

    public final int poll() {
        ArrayList heap = this.elements;
        if (heap.size() <= 0) {
            StateChecks.fail("Set is empty");
            throw null;
        } else {
            // Example: polling [9, 9, 7] returns 9; 7 replaces the root and sinks, which brings
            // the second 9 up, and that 9 is removed too, leaving [7].
            int top = ((Number) heap.get(0)).intValue();
            // Removes every copy of the top value, sifting the last element down each time
            while (!heap.isEmpty() && ((Number) heap.get(0)).intValue() == top) {
                heap.set(0, ListUtils.last(heap));
                heap.remove(heap.size() - 1);
                int size = heap.size();
                // Only indexes below half have a left child at 2 * index + 1; the right child at 2
                // * index + 2 may lie past the end.
                int half = heap.size() >>> 1;
                int index = 0;
                while (index < half) {
                    int current = ((Number) heap.get(index)).intValue();
                    int right = (index + 1) * 2;
                    int left = right - 1;
                    int leftValue = ((Number) heap.get(left)).intValue();
                    if (right < size) {
                        int rightValue = ((Number) heap.get(right)).intValue();
                        // The larger child swaps with the current value, and a tie between the
                        // children goes to the left one.
                        if (rightValue > leftValue) {
                            if (rightValue > current) {
                                heap.set(index, rightValue);
                                heap.set(right, current);
                                index = right;
                                continue;
                            }
                            break;
                        }
                    }
                    if (leftValue <= current) {
                        break;
                    }
                    heap.set(index, leftValue);
                    heap.set(left, current);
                    index = left;
                }
            }
            return top;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                String text;
                // A kind 0 heap whose elements list was never created prints as an empty string.
                if (this.elements == null) {
                    text = "";
                } else {
                    StringBuilder builder = new StringBuilder();
                    Iterator iterator = this.elements.iterator();
                    while (iterator.hasNext()) {
                        HeapEntry entry = (HeapEntry) iterator.next();
                        builder.append(entry.toString());
                        builder.append('\n');
                    }
                    text = builder.toString();
                }
                return text;
            default:
                return super.toString();
        }
    }
}
