package unnamed;

/** Holds one fragment operation of an effect group. */
public class OperationHolder {
    public final FragmentOperation operation;

    /**
     * final, so a holder always stands for the same operation.
     */
    public OperationHolder(FragmentOperation operation) {
        this.operation = operation;
    }
}
