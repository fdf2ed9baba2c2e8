package unnamed;

/** Stand-in for a Play services internal (not public API): a callback of a service connection; holder is the connection. */
public class ServiceCallback {
    public Object holder;
}
