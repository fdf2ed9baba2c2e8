package unnamed;

/** Stands in for an ads SDK service connection state (the ads SDK is not served): lock (u), connected (o), service (t). */
public class b64 {
    public final Object u = new Object();
    public boolean o;
    public Object t;
}
