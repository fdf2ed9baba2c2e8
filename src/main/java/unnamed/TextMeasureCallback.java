/*
 * Links font loading to a ViewTextMeasurer. When a font arrives after the text was measured, or
 * fails to load, the measurer is marked dirty and its owner, if it still exists, is told that the
 * text size changed.
 */
package unnamed;

import android.graphics.Typeface;

import com.google.android.material.internal.TextDrawableHelper;
import com.google.android.material.resources.TextAppearanceFontCallback;

/** Font callback of a ViewTextMeasurer: a font fetched later marks the text for re-measuring and tells the owner. */
public final class TextMeasureCallback extends TextAppearanceFontCallback {
    public final ViewTextMeasurer measurer;

    public TextMeasureCallback(ViewTextMeasurer measurer) {
        this.measurer = measurer;
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        // A font resolved synchronously triggers nothing here; only a late result can change text
        // that was already measured.
        if (fontResolvedSynchronously) {
            return;
        }
        onFontChanged();
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        // Failure is handled like a new font, so the cached measurement is dropped here too.
        onFontChanged();
    }

    private void onFontChanged() {
        measurer.dirty = true;
        // When the owner is gone, only the dirty flag is left set.
        TextDrawableHelper.TextDrawableDelegate owner = (TextDrawableHelper.TextDrawableDelegate) measurer.owner.get();
        if (owner != null) {
            owner.onTextSizeChange();
        }
    }
}
