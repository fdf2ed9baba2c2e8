package unnamed;

/** Stand-in for a Play billing internal: a handle to the client. */
public class ClientHandle {
    public final Object client;

    public ClientHandle(ClientImpl client) {
        this.client = client;
    }
}
