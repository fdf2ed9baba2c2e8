package unnamed;

/** Stand-in for a Play services internal (not public API): a status event: its code and flags. */
public final class StatusEvent {
    public final int code;
    public final byte flags;

    public StatusEvent(int code, byte flags) {
        this.code = code;
        this.flags = flags;
    }
}
