/*
 * A list iterator that maps each element through the mapper held by a TransformedList and leaves
 * cursor movement to its superclass.
 */
package unnamed;

import java.util.ListIterator;

public final class TransformingListIterator extends AbstractTransformingListIterator {
    public final TransformedList function;

    public TransformingListIterator(TransformedList function, ListIterator iterator) {
        super(iterator);
        this.function = function;
    }

    @Override
    public final Object transform(Object object) {
        return function.mapper.apply(object);
    }
}
