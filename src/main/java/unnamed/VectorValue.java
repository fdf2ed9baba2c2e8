package unnamed;

/** Compose animation-core's AnimationVector: the animated values of one keyframe. */
public abstract class VectorValue {
}
