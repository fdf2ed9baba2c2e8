package unnamed;

import android.graphics.Typeface;

/** Holds the typeface of a text and redraws it. */
public interface FontHolder {
    /** Sets the typeface; true when it changed. */
    boolean setTypeface(Typeface typeface);

    void refresh(boolean relayout);
}
