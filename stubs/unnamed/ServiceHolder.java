package unnamed;

/** Stand-in for a Play services internal (not public API): holds a bound service and its message sender. */
public class ServiceHolder {
    public Service service;

    /** The bound service. */
    public static class Service {
        public MessageSender messageSender;
    }
}
