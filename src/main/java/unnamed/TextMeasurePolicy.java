/*
 * Lays out a single text child. When filter is set, it finds the child tagged "text" and measures
 * it. The layout is as wide as the text and as tall as the text plus vertical padding, but never
 * less than a minimum height. TextPlacement receives the text's first and last baselines to place
 * it. When filter is null, no child is measured, so the layout is zero wide and exactly the
 * minimum height tall. All four intrinsic sizes are delegated to IntrinsicDefaults with this
 * policy.
 */
package unnamed;

import java.util.List;

public final class TextMeasurePolicy implements MeasurePolicy {

    public final Function2 filter;

    public TextMeasurePolicy(Function2 filter) {
        this.filter = filter;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, List list, int i) {
        return IntrinsicDefaults.defaultMinHeight(this, scope, list, i);
    }

    @Override
    public final MeasureOutcome measure(MeasuringScope measuringScope, List list, long j) {
        MeasuredItem measuredText;
        if (this.filter != null) {
            // Measure the child whose layout id is "text".
            int size = list.size();
            int i = 0;
            while (true) {
                if (i >= size) {
                    // When no child carries the "text" tag, Preconditions.fail is called, and null
                    // is returned only if that call returns.
                    Preconditions.fail("Collection contains no element matching the predicate.");
                    return null;
                }
                MeasurableChild child = (MeasurableChild) list.get(i);
                if (CollectionUtils.areEqual(androidx.compose.ui.layout.a.a(child), "text")) {
                    measuredText = child.measure(ConstraintsHelper.copyConstraints(j, 0, 0, 0, 0, 11));
                    break;
                }
                i++;
            }
        } else {
            measuredText = null;
        }
        // Keeps the width non-negative, and the width is 0 when there is no text.
        int max = Math.max(measuredText != null ? measuredText.width : 0, 0);
        int minHeightPx = measuringScope.roundToPx(TextLayoutSizes.minHeight);
        int i2 = 0 + (measuredText != null ? measuredText.height : 0);
        // For example, with a text height of 40 px, 16 px of padding and a 56 px minimum, the
        // height is max(56, 56) = 56. A 60 px text gives 76.
        int max2 = Math.max(minHeightPx, measuringScope.roundUnitToPx(TextLayoutSizes.verticalPadding) + i2);
        // The baselines are boxed so that null can mark that there is no text to align.
        Integer firstBaseline = measuredText != null ? Integer.valueOf(measuredText.alignmentOf(Baselines.first)) : null;
        Integer lastBaseline = measuredText != null ? Integer.valueOf(measuredText.alignmentOf(Baselines.last)) : null;
        // The layout reports no alignment lines of its own, and TextPlacement positions the text.
        return measuringScope.layout(max, max2, EmptyMapHolder.EMPTY, new TextPlacement(measuredText, null, measuringScope, max, max2, firstBaseline, lastBaseline));
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, List list, int i) {
        return IntrinsicDefaults.defaultMaxWidth(this, scope, list, i);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, List list, int i) {
        return IntrinsicDefaults.defaultMinWidth(this, scope, list, i);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, List list, int i) {
        return IntrinsicDefaults.defaultMaxHeight(this, scope, list, i);
    }
}
