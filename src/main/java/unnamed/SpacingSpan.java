/*
 * Applies a pixel letter spacing to text paint in both the measure and draw passes, so measured
 * widths match what is drawn.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/** Sets letter spacing in pixels (converted to ems of the paint's text size). */
public class SpacingSpan extends MetricAffectingSpan {
    public final float letterSpacingPx;

    public SpacingSpan(float letterSpacingPx) {
        this.letterSpacingPx = letterSpacingPx;
    }

    private void apply(TextPaint paint) {
        float textSize = paint.getTextSize() * paint.getTextScaleX();
        if (textSize != 0.0f) {
            // Ems are pixels over the effective size: 2px at size 20 and scale 1 gives 0.1. A zero
            // size is skipped.
            paint.setLetterSpacing(letterSpacingPx / textSize);
        }
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }
}
