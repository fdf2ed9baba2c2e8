package unnamed;

/** Draw helpers for the animated background. */
public final class AnimationSettings {
    /** Fills the context with the colour from topLeft; mask says which optional arguments were left at default. */
    public static void draw(DrawContext context, long color, long topLeft, int mask) {
        // Only color and topLeft reach the context; mask changes nothing here.
        context.drawRect(color, topLeft);
    }
}
