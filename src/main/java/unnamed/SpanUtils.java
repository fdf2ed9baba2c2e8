/*
 * Cuts span lists down to a sub-range of text. Spans that overlap the range are kept, their bounds
 * clipped to it and shifted so the range start becomes zero. rangesOverlap decides what counts as
 * touching, including empty spans and empty ranges.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.ranges.RangesKt;

public abstract class SpanUtils {
    public static final StyledText EMPTY_SPANNED = new StyledText(6, "", null);

    /**
     * Returns null when the list is null or nothing overlaps, and keeps each span's tag. Example:
     * range 5..10 with span 3..7 gives 0..2.
     */
    public static final ArrayList sliceSpanList(int i, int i2, List list) {
        if (i > i2) {
            Preconditions.invalidRange("start (", i, ") should be less than or equal to end (", i2, ')');
            return null;
        }
        if (list != null) {
            List arrayList = new ArrayList(list.size());
            for (Object next : list) {
                SpanRange spanRange = (SpanRange) next;
                if (rangesOverlap(i, i2, spanRange.start, spanRange.end)) {
                    arrayList.add(next);
                }
            }
            ArrayList arrayList2 = new ArrayList(arrayList.size());
            for (Object next2 : arrayList) {
                SpanRange spanRange2 = (SpanRange) next2;
                arrayList2.add(new SpanRange(Math.max(i, spanRange2.start) - i, Math.min(i2, spanRange2.end) - i, spanRange2.item, spanRange2.tag));
            }
            if (!arrayList2.isEmpty()) {
                return arrayList2;
            }
        }
        return null;
    }

    public static final List sliceSpans(StyledText spanned, int i, int i2) {
        // An empty range yields null.
        if (i == i2) {
            return null;
        }
        List<SpanRange> list = spanned.spans;
        if (list == null) {
            return null;
        }
        if (i == 0 && i2 >= spanned.text.length()) {
            // The original list object is returned without copying when the range covers the whole
            // text.
            return list;
        }
        List<SpanRange> arrayList = new ArrayList<>(list.size());
        for (SpanRange next : list) {
            if (rangesOverlap(i, i2, next.start, next.end)) {
                arrayList.add(next);
            }
        }
        List<SpanRange> arrayList2 = new ArrayList<>(arrayList.size());
        for (SpanRange spanRange2 : arrayList) {
            // Here the tag is not carried over. Example: range 2..6 with span 0..4 clamps to 2..4
            // and becomes 0..2.
            arrayList2.add(new SpanRange(RangesKt.coerceIn(spanRange2.start, i, i2) - i, RangesKt.coerceIn(spanRange2.end, i, i2) - i, spanRange2.item));
        }
        // Unlike sliceSpanList, this returns an empty list rather than null when no span overlaps.
        return arrayList2;
    }

    public static final boolean rangesOverlap(int i, int i2, int i3, int i4) {
        // Ranges overlap when they share interior, or when one lies inside the other, with a rule
        // for a shared end. Example: in range 0..5 an empty span 0..0 counts, but 5..5 does not.
        // Range 5..5 and span 5..5 do count, since both are empty.
        return Math.max(i, i3) < Math.min(i2, i4) || (i <= i3 && i4 <= i2 && (i2 != i4 || (i3 == i4) == (i == i2))) || (i3 <= i && i2 <= i4 && (i4 != i2 || (i == i2) == (i3 == i4)));
    }
}
