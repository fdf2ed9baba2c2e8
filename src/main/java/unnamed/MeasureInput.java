package unnamed;

/** The input that a Measurer turns into one double measurement: a colour scheme's source hue. */
public class MeasureInput {
    /** The source hue in degrees, in [0, 360). */
    public double hue;
}
