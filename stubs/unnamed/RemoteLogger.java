package unnamed;

/** Stand-in for an ads SDK internal: a logger that lives in a remote module. */
public interface RemoteLogger {
}
