/*
 * One-method contract mapping a double to another double.
 */
package unnamed;

public interface DoubleFunction {

   double transform(double value);
}
