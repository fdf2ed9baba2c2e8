package unnamed;

import androidx.compose.runtime.State;

/** Resolves a font family, weight, style and synthesis to a state holding the typeface. */
public interface FontLoader {
    /**
     * fontStyle and fontSynthesis are raw ints, as in FontStyle and FontSynthesis.
     */
    State resolve(FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis);
}
