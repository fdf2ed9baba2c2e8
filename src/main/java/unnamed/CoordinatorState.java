package unnamed;

/** The state of a coordinator. */
public class CoordinatorState {
}
