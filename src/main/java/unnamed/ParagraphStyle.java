/*
 * An immutable value holder. The constructor stores each of its nine arguments as given, and
 * nothing is validated or derived.
 */
package unnamed;

/** The paragraph-level style of a text: alignment, direction, line height and line breaking. */
public final class ParagraphStyle {
    /**
     * textAlign, textDirection, lineBreak and hyphens are int codes kept without range checks.
     */
    public final int textAlign;
    public final int textDirection;
    public final long lineHeight;
    public final Alignment alignment;
    /**
     * platformStyle, lineHeightStyle and textMotion are untyped, so readers must cast them back to
     * whatever type was stored.
     */
    public final Object platformStyle;
    public final Object lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final Object textMotion;

    public ParagraphStyle(int textAlign, int textDirection, long lineHeight, Alignment alignment,
            Object platformStyle, Object lineHeightStyle, int lineBreak, int hyphens, Object textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.alignment = alignment;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
    }
}
