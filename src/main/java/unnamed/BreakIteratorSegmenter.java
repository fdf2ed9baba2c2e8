/*
 * Finds the text segment next to an offset using the BreakIterator in impl, and returns its two
 * boundaries as the range built by getRange. rangePreceding gives the segment that ends at or
 * before the offset, and rangeFollowing gives the one that starts at or after it. Both first move
 * an offset that is not a boundary to the nearest boundary in their search direction. Null means
 * the text is empty or there is no segment in that direction.
 */
package unnamed;

import java.text.BreakIterator;

public final class BreakIteratorSegmenter extends SegmenterBase {
    public static BreakIteratorSegmenter instance;
    /**
     * Must be non-null before either range method runs; each loop pass reads it again and reports
     * it as uninitialized if it is null.
     */
    public BreakIterator impl;

    @Override
    public final int[] rangePreceding(int i) {
        int length = this.getText().length();
        if (length <= 0) {
            return null;
        }
        if (i <= 0) {
            return null;
        }
        // Offsets past the end are pulled back to the text length, so isBoundary is only asked
        // about offsets inside the text.
        if (i > length) {
            i = length;
        }

        while (true) {
            BreakIterator iterator = this.impl;
            if (iterator == null) {
                break;
            }

            // Example with boundaries 0, 2, 3, 5 and i = 4: 4 is not a boundary, so i moves back
            // to 3; 3 is a boundary whose preceding boundary is 2, giving the range 2 to 3.
            boolean boundary = iterator.isBoundary(i);
            BreakIterator current = this.impl;
            if (!boundary) {
                if (current == null) {
                    CollectionUtils.throwUninitialized("impl");
                    throw null;
                }
                i = current.preceding(i);
                if (i == -1) {
                    return null;
                }
                continue;
            }
            if (current == null) {
                CollectionUtils.throwUninitialized("impl");
                throw null;
            }
            int preceding = current.preceding(i);
            if (preceding == -1) {
                return null;
            }
            return getRange(preceding, i);
        }

        CollectionUtils.throwUninitialized("impl");
        throw null;
    }

    @Override
    public final int[] rangeFollowing(int i) {
        int length = getText().length();
        if (length <= 0) {
            return null;
        }
        if (i >= length) {
            return null;
        }
        // A negative offset starts the search at the start of the text.
        if (i < 0) {
            i = 0;
        }

        while (true) {
            BreakIterator iterator = this.impl;
            if (iterator == null) {
                break;
            }

            // With the same boundaries and i = 1, i moves on to 2, and following(2) = 3 gives the
            // range 2 to 3; when i reaches the last boundary, following returns -1 and null is
            // returned.
            boolean boundary = iterator.isBoundary(i);
            BreakIterator current = this.impl;
            if (!boundary) {
                if (current == null) {
                    CollectionUtils.throwUninitialized("impl");
                    throw null;
                }
                i = current.following(i);
                if (i == -1) {
                    return null;
                }
                continue;
            }
            if (current == null) {
                CollectionUtils.throwUninitialized("impl");
                throw null;
            }
            int following = current.following(i);
            if (following == -1) {
                return null;
            }
            return getRange(i, following);
        }

        CollectionUtils.throwUninitialized("impl");
        throw null;
    }

    public BreakIteratorSegmenter(final int i, final boolean b) {
        super(i, b);
    }
}
