package unnamed;

/** A laid-out node that maps local coordinates to the screen while it is valid (attached). */
public interface TransformNode {
    boolean isValid();

    void transform(float[] matrix);
}
