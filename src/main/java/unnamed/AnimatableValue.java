package unnamed;

/** An animatable value: its state and optional float bounds that values are clamped into. */
public class AnimatableValue {
    public AnimationTarget state;
    public Float lowerBound;
    public Float upperBound;

    /** The value clamped into the bounds (float values only; others pass unchanged). */
    public static Object clamp(AnimatableValue animatable, Object value) {
        // Bounds apply only to floats; any other type is returned as given.
        if (!(value instanceof Float)) {
            return value;
        }
        float f = (Float) value;
        // A null bound leaves that side open. With bounds 0 and 1, 1.5 gives 1.0 and -2 gives 0.0.
        if (animatable.lowerBound != null && f < animatable.lowerBound) {
            return animatable.lowerBound;
        }
        if (animatable.upperBound != null && f > animatable.upperBound) {
            return animatable.upperBound;
        }
        return value;
    }
}
