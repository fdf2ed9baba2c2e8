package unnamed;

/** Stand-in for a Play billing internal: hears the session's events. */
public class SessionCallback {
}
