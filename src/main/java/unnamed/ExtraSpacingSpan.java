/*
 * Sets the same letter spacing in both the draw and the measure pass, so laid-out widths match the
 * drawn text.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/** Sets letter spacing in ems. */
public class ExtraSpacingSpan extends MetricAffectingSpan {
    public final float letterSpacing;

    public ExtraSpacingSpan(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setLetterSpacing(letterSpacing);
    }

    /**
     * Without this, line breaking would measure glyphs without the extra spacing.
     */
    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setLetterSpacing(letterSpacing);
    }
}
