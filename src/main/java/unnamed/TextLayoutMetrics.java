/*
 * Caches measurements for one piece of text with a fixed paint and direction. getMetrics runs the
 * boring-layout check once, choosing the API 33 or the older path, and getDesiredWidth uses that
 * result to compute and cache a width. Each value is computed only on its first call, so later
 * changes to the paint are not picked up.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

public final class TextLayoutMetrics {

    public final CharSequence text;
    public final TextPaint paint;
    public final int textDirection;
    /**
     * A separate flag is needed because a null metrics result is itself a cached answer and must
     * not trigger a recompute.
     */
    public boolean metricsComputed;
    public BoringLayout.Metrics metrics;
    public float cachedWidth;
    public float cachedSpacing;

    public TextLayoutMetrics(CharSequence text, TextPaint paint, int textDirection) {
        this.text = text;
        this.paint = paint;
        this.textDirection = textDirection;
        // NaN marks a width that is not yet computed, since any real width, including 0, is a
        // valid result.
        this.cachedWidth = Float.NaN;
        this.cachedSpacing = Float.NaN;
    }

    public final BoringLayout.Metrics getMetrics() {
        if (!metricsComputed) {
            TextDirectionHeuristic textDirectionHeuristic = TextDirections.toHeuristic(this.textDirection);
            // Either helper may return null, which getDesiredWidth treats as having no boring
            // width.
            this.metrics =
                    (Build.VERSION.SDK_INT >= 33
                            ? BoringLayoutApi33.isBoring(this.text, this.paint, textDirectionHeuristic)
                            : BoringLayoutLegacy.isBoring(this.text, this.paint, textDirectionHeuristic));
            metricsComputed = true;
        }
        return metrics;
    }

    public final float getDesiredWidth() {
        if (!Float.isNaN(cachedWidth)) {
            return cachedWidth;
        }

        BoringLayout.Metrics metrics = getMetrics();
        // -1 stands for no boring width and forces the full measurement below.
        float width = metrics != null ? metrics.width : -1;
        TextPaint paint = this.paint;
        CharSequence text = this.text;
        if (width < 0) {
            // The full measurement is rounded up, so 42.3 becomes 43.
            width = (float) Math.ceil(Layout.getDesiredWidth(text, 0, text.length(), paint));
        }

        // Spacing spans or letter spacing may need extra room for rounding
        if (width != 0 && (
                text instanceof Spanned spanned
                        && (spanned.nextSpanTransition(-1,
                        spanned.length(),
                        SpacingSpan.class) != spanned.length() || spanned.nextSpanTransition(-1, spanned.length(), ExtraSpacingSpan.class) != spanned.length())
                        || paint.getLetterSpacing() != 0)) {
            // Applied only to a non-zero width when the paint has letter spacing or the text
            // carries a SpacingSpan or ExtraSpacingSpan. A span is detected when
            // nextSpanTransition stops before the end of the text. For example, 43 becomes 43.5.
            width += 0.5F;
        }
        // The width is cached whichever path produced it, so later calls skip all measuring.
        cachedWidth = width;
        return width;
    }
}
