package unnamed;

/** A fixed-size vector of floats that an animation interpolates (Compose's AnimationVector). */
public abstract class FloatVector {
    public abstract float get(int index);

    public abstract int size();

    public abstract FloatVector newInstance();

    public abstract void reset();

    /**
     * Takes the value first, then the index it goes to.
     */
    public abstract void set(float value, int index);
}
