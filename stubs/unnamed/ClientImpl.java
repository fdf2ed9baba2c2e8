package unnamed;

/** Stand-in for a Play billing internal: the client implementation and its core. */
public class ClientImpl {
    /** The parts of the client that send events. */
    public static class Core {
        public final EventQueue eventQueue = new EventQueue();
        public final EventDispatcher dispatcher = new EventDispatcher();
    }

    public final Core core = new Core();
}
