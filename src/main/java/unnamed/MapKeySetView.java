/*
 * Presents a MutableScatterSet as a standard mutable java.util.Set by forwarding each operation to
 * it, so changes made through this view change the set itself. Both fields hold the same set:
 * writes go through map and reads through backingMap. removeAll and retainAll work directly on the
 * set's slot metadata and element array. removeAll performs an open-addressing probe for each
 * element and removes the matching slot; retainAll walks the occupied slots and removes those the
 * collection lacks.
 */
package unnamed;

import androidx.collection.MutableScatterSet;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMutableCollection;
import kotlin.jvm.internal.markers.KMutableSet;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySetView implements KMutableSet, Set, KMutableCollection {

    public final MutableScatterSet map;
    public final MutableScatterSet backingMap;

    public MapKeySetView(MutableScatterSet set) {
        this.map = set;
        this.backingMap = set;
    }

    @Override
    public final boolean add(Object obj) {
        return this.map.add(obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Returns true only if the size grew, so adding only elements already present yields
        // false. getClass() makes a null collection fail at once with NullPointerException.
        collection.getClass();
        MutableScatterSet set = this.map;
        int previousSize = set._size;
        for (Object obj : collection) {
            set.add(obj);
        }
        return previousSize != set._size;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.backingMap.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        for (Object obj : collection) {
            if (!this.backingMap.contains(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new HashSlotSetIterator(this.map);
    }

    @Override
    public final boolean remove(Object obj) {
        return this.map.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        // Returns whether the size shrank; elements that are not present are skipped silently.
        collection.getClass();
        MutableScatterSet set = this.map;
        int previousSize = set._size;
        Iterator it = collection.iterator();
        nextElement:
        while (it.hasNext()) {
            Object element = it.next();
            int probeOffset = 0;
            // Null hashes as 0. The 7 low bits of the mixed hash are compared against slot
            // metadata, and the remaining bits choose the first probe position, with capacity used
            // as a bit mask.
            int hashBits = (element != null ? element.hashCode() : 0) * -862048943;
            int hash = hashBits ^ hashBits << 16;
            int hashLow = hash & 0x7f;
            int capacity = set._capacity;
            int probeIndex = hash >>> 7 & capacity;
            while (true) {
                long[] metadata = set.metadata;
                int word = probeIndex >> 3;
                int shift = (probeIndex & 7) << 3;
                // Gathers the 8 metadata bytes starting at probeIndex, which may straddle two
                // longs. probeIndex 13 gives word 1 and shift 40, joining the top 3 bytes of
                // metadata[1] with the low 5 bytes of metadata[2]. When shift is 0 the leading
                // mask clears the second term, because a Java long shifted by 64 is left
                // unchanged.
                long group = -(long) shift >> 63 & metadata[word + 1] << 64 - shift | metadata[word] >>> shift;
                long candidates = hashLow * 72340172838076673L ^ group;
                long matches = ~candidates & candidates - 72340172838076673L & 0x8080808080808080L;
                while (matches != 0L) {
                    // Each set bit in matches marks a candidate slot. numberOfTrailingZeros >> 3
                    // turns the bit into a byte offset within the group, wrapped by the capacity
                    // mask, and only an equal element is removed.
                    int index = (Long.numberOfTrailingZeros(matches) >> 3) + probeIndex & capacity;
                    if (CollectionUtils.areEqual(set.elements[index], element)) {
                        set.removeElementAt(index);
                        continue nextElement;
                    }
                    // Clears the lowest set bit to move on to the next candidate.
                    matches &= matches - 1L;
                }
                // An empty slot in the group ends the probe: the element is absent
                if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
                    continue nextElement;
                }
                // Probe steps grow by 8 each round, so from slot 13 the probe visits 21, 37, 61
                // and so on, each wrapped by the capacity mask.
                probeOffset += 8;
                probeIndex = probeIndex + probeOffset & capacity;
            }
        }
        return previousSize != set._size;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        MutableScatterSet set = this.map;
        long[] metadata = set.metadata;
        int length = metadata.length - 2;
        boolean changed = false;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long group = metadata[i];
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    // The last word visited (i == length) covers 7 slots and the others 8, since
                    // ~(i - length) >>> 31 is 1 only when i equals length. With 3 metadata longs,
                    // length is 1, so word 0 checks 8 slots and word 1 checks 7 before the loop
                    // ends.
                    int slotCount = 8 - (~(i - length) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((255 & group) < 128) {
                            int index = (i << 3) + slot;
                            if (!collection.contains(set.elements[index])) {
                                set.removeElementAt(index);
                                changed = true;
                            }
                        }
                        group >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        return changed;
    }

    @Override
    public final int size() {
        return this.backingMap._size;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        array.getClass();
        return CollectionToArray.toArray(this, array);
    }

    @Override
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }
}
