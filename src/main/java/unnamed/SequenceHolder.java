package unnamed;

import kotlin.sequences.Sequence;

/** A sequence with its first count elements dropped (Kotlin's drop sequence). */
public final class SequenceHolder {
    public final Sequence sequence;
    public final int count;

    /**
     * count is stored as given; it is not checked to be non-negative.
     */
    public SequenceHolder(Sequence sequence, int count) {
        this.sequence = sequence;
        this.count = count;
    }
}
