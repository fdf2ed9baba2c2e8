package unnamed;

/** The run state of a background service. */
public enum ServiceState {
    Running,
    ShutDown
}
