package unnamed;

/** Holds the object a posted task must find set (it fails when owner is null). */
public class NullCheckHolder {
    /**
     * Plain, unsynchronized field. Set it before posting the task.
     */
    public Object owner;
}
