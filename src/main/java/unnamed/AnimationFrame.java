package unnamed;

/** One frame of an animation. */
public class AnimationFrame {
}
