package unnamed;

/** Stand-in for a Play services internal (not public API): the argument of a command sent to a service. */
public final class CommandData {
    public final int code;

    public CommandData(int code) {
        this.code = code;
    }
}
