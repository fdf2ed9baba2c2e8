/*
 * Holds the four mutable float parts of an animation value; the constructor sets them and they can
 * be changed freely afterwards.
 */
package unnamed;

/** An animation vector of four floats. */
public final class FourFloatVector {
    public float first;
    public float second;
    public float third;
    public float fourth;

    public FourFloatVector(float first, float second, float third, float fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
