/*
 * Contract for computing a double measurement from a MeasureInput.
 */
package unnamed;

public interface Measurer {
    double measure(MeasureInput input);
}
