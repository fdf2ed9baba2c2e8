package unnamed;

/** What a saved text span holds: its ordinal picks the factory that restores the value. */
public enum SpanKind {
    /**
     * Ordinals pick the restore factories, so new kinds go only at the end.
     */
    PARAGRAPH_STYLE,
    BRUSH,
    TEXT_DECORATION,
    FONT_FAMILY,
    FONT_STYLE,
    FONT_SYNTHESIS,
    STRING
}
