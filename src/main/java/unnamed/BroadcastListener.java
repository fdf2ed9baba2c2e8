package unnamed;

/** A listener held by a system broadcast slot; the slot's receiver dispatches each broadcast to it. */
public interface BroadcastListener {
}
