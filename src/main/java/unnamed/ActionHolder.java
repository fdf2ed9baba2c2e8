package unnamed;

/** Holds an action to run later and the dispatcher told to refresh. */
public class ActionHolder {
    /**
     * Both fields stay null until a caller assigns them.
     */
    public Action action;
    public ActionDispatcher dispatcher;
}
