package unnamed;

/** Stand-in for a Play billing internal: hears the connection state. */
public class ConnectionCallback {
}
