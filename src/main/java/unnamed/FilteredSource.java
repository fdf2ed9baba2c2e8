package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** Kotlin's FilteringSequence: the items of source whose predicate result equals keepWhen, read lazily. */
public final class FilteredSource implements Sequence {
    public final Sequence source;
    public final boolean keepWhen;
    public final Function1 predicate;

    public FilteredSource(Sequence source, boolean keepWhen, Function1 predicate) {
        this.source = source;
        this.keepWhen = keepWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        // Returns a new iterator on each call, so the sequence can be read again if source allows
        // it.
        return new FilteringIterator(this);
    }
}
