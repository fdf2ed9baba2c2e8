package unnamed;

/** The state of an activity's window. */
public class wz4 {
}
