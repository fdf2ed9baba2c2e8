package unnamed;

import java.util.ListIterator;

/** A list iterator that passes each element of the wrapped iterator through transform(). */
public abstract class AbstractTransformingListIterator implements ListIterator {
    public final ListIterator backingIterator;

    public AbstractTransformingListIterator(ListIterator backingIterator) {
        this.backingIterator = backingIterator;
    }

    public abstract Object transform(Object object);

    @Override
    public final boolean hasNext() {
        return backingIterator.hasNext();
    }

    @Override
    public final Object next() {
        // transform runs on every next and previous call, including repeat visits to the same
        // element; nothing is cached.
        return transform(backingIterator.next());
    }

    @Override
    public final boolean hasPrevious() {
        return backingIterator.hasPrevious();
    }

    @Override
    public final Object previous() {
        return transform(backingIterator.previous());
    }

    @Override
    public final int nextIndex() {
        return backingIterator.nextIndex();
    }

    @Override
    public final int previousIndex() {
        return backingIterator.previousIndex();
    }

    @Override
    public final void remove() {
        // Removal goes straight to the backing iterator, which removes its own untransformed
        // element.
        backingIterator.remove();
    }

    @Override
    public void set(Object object) {
        // set and add are refused; only traversal and remove reach the backing iterator.
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object object) {
        throw new UnsupportedOperationException();
    }
}
