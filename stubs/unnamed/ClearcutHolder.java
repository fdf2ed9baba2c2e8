package unnamed;

/** Stand-in for an ads SDK internal: holds the remote event logger once it is loaded. */
public class ClearcutHolder {
    public Object logger;
    public boolean initialized;
}
