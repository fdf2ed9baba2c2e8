package unnamed;

/** Stand-in for a Play billing internal: a snapshot of the client state. */
public class Snapshot {
}
