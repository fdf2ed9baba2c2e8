package unnamed;

import android.graphics.Typeface;

/** Told when a typeface has loaded. */
public interface TypefaceListener {
    /**
     * Receives the loaded typeface; implementations react to the changed font.
     */
    void onTypefaceChanged(Typeface typeface);
}
