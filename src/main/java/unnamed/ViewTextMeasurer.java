/*
 * Caches the width and ascent of text drawn with a TextPaint styled by a TextAppearance,
 * remeasuring only after a style change marks the cache dirty. applyStyle updates the paint,
 * copies the owner's drawable state into it and notifies the owner, which is held weakly.
 * getTextWidth remeasures lazily.
 */
package unnamed;

import android.content.Context;
import android.text.TextPaint;

import com.google.android.material.internal.TextDrawableHelper;
import com.google.android.material.resources.TextAppearance;

import java.lang.ref.WeakReference;

public final class ViewTextMeasurer {
    public TextAppearance textStyle;
    /**
     * 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public final TextPaint paint = new TextPaint(1);
    /**
     * Handed to each updateMeasureState and updateDrawState call made by applyStyle.
     */
    public final TextMeasureCallback callback = new TextMeasureCallback(this);
    /**
     * Held weakly so the measurer doesn't keep its owner alive; every use checks for a cleared
     * reference.
     */
    public WeakReference owner = new WeakReference(null);
    public boolean dirty = true;
    public float textWidth = 0.0f;
    public float textAscent = 0.0f;

    public ViewTextMeasurer(TextDrawableHelper.TextDrawableDelegate statefulView) {
        this.owner = new WeakReference(statefulView);
    }

    /**
     * Only dirty triggers remeasuring, so the width belongs to the string passed at the last
     * remeasure, not necessarily to this one.
     */
    public final float getTextWidth(String text) {
        if (this.dirty) {
            measure(text);
        }
        return this.textWidth;
    }

    public final void measure(String text) {
        float ascent = 0.0f;
        // Null text gives zero width and zero ascent.
        this.textWidth = text == null ? 0.0f : this.paint.measureText((CharSequence) text, 0, text.length());
        if (text != null) {
            // Font metrics report ascent as negative, so abs gives the height above the baseline.
            ascent = Math.abs(this.paint.getFontMetrics().ascent);
        }
        this.textAscent = ascent;
        this.dirty = false;
    }

    public final void applyStyle(TextAppearance textStyle, Context context) {
        // Passing the same TextAppearance instance again does nothing at all, not even notify the
        // owner.
        if (this.textStyle != textStyle) {
            this.textStyle = textStyle;
            if (textStyle != null) {
                TextPaint textPaint = this.paint;
                textStyle.updateMeasureState(context, textPaint, this.callback);
                TextDrawableHelper.TextDrawableDelegate statefulView = (TextDrawableHelper.TextDrawableDelegate) this.owner.get();
                if (statefulView != null) {
                    // The owner's current state is copied into the paint before updateDrawState
                    // runs.
                    textPaint.drawableState = statefulView.getState();
                }
                textStyle.updateDrawState(context, textPaint, this.callback);
                this.dirty = true;
            }
            // Clearing the style to null still notifies the owner but leaves dirty unchanged.
            TextDrawableHelper.TextDrawableDelegate statefulView2 = (TextDrawableHelper.TextDrawableDelegate) this.owner.get();
            if (statefulView2 != null) {
                statefulView2.onTextSizeChange();
                statefulView2.onStateChange(statefulView2.getState());
            }
        }
    }
}
