package unnamed;

/** Stand-in for a Play billing internal: dispatches client events; the action runs once the event is handled. */
public class EventDispatcher {
    /** The dispatcher's state. */
    public static class State {
        public Object snapshot = new Snapshot();
    }

    public final State state = new State();

    public EventRecord createEvent(Snapshot snapshot) {
        return new EventRecord(snapshot);
    }

    public void dispatch(EventRecord record, int type, EventAction action) {
        action.run();
    }
}
