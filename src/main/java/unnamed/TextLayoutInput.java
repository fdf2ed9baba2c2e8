package unnamed;

/** The font part of a text span style; any of them may be unset (null). */
public class TextLayoutInput {
    public FontFamily fontFamily;
    public FontWeight fontWeight;
    public FontStyle fontStyle;
    public FontSynthesis fontSynthesis;
}
