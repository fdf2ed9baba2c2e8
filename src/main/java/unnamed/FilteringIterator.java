/*
 * Walks the source's iterator lazily and yields only items whose predicate result equals keepWhen,
 * so one class serves both keeping and dropping matches. state -1 means the next item has not been
 * looked up yet, 1 means an item is held in pending, and 0 means the source is used up. hasNext
 * and next move forward only from -1, so calling hasNext repeatedly skips nothing.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class FilteringIterator implements Iterator, KMappedMarker {

    public final FilteredSource source;

    public final Iterator iterator;
    public int state;
    public Object pending;

    public FilteringIterator(FilteredSource source) {
        this.source = source;
        this.iterator = source.source.iterator();
        this.state = -1;
    }

    public final void computeNext() {
        while (true){
            if (!this.iterator.hasNext()) {              // 无数据则标记状态为0（循环终止）
                this.state = 0;
                return;
            }
            Object item = this.iterator.next();         // 1. 获取数据

            FilteredSource src = this.source;

            // 2. 类型转换+过滤判断
            boolean matches = ((Boolean)src.predicate.invoke(item)).booleanValue();
            // With keepWhen false, the items for which the predicate returns false are the ones
            // kept.
            if (matches == src.keepWhen) {
                this.pending = item;                    // 3. 标记状态为1（有效数据）
                this.state = 1;
                return;
            }
        }
    }

    @Override
    public final boolean hasNext() {
        if (this.state == -1) {
            this.computeNext();
        }

        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (this.state == -1) {
            this.computeNext();
        }

        int current = this.state;
        if (current == 0) {
            CollectionErrors.noSuchElement();
            return null;
        }

        Object result = this.pending;
        // Clearing pending and going back to -1 makes the next call look up a fresh item.
        this.pending = null;
        this.state = -1;
        return result;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
