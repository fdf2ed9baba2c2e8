package unnamed;

/** Holds the object a posted task works on. */
public class TargetHolder {
    /**
     * Null until set; its type is not checked.
     */
    public Object target;
}
