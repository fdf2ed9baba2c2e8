package unnamed;

/** Stand-in for an ads SDK internal: an object handed to a remote module. */
public class WrappedObject {
    public final Object value;

    public WrappedObject(Object value) {
        this.value = value;
    }
}
