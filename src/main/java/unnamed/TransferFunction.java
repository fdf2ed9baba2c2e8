package unnamed;

/** A colour-space transfer function on one component. */
public interface TransferFunction {
    double transform(double d);
}
