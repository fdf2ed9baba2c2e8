package unnamed;

import java.util.Set;

/** A Play services client: asks its service once connected, and passes connection failures on. */
public abstract class GmsClientBase {
    /**
     * Stays null until a caller assigns it.
     */
    public ConnectionFailedListener connectionFailedListener;

    public abstract void getRemoteService(Object accountAccessor, Set scopes);

    public abstract Set getScopes();
}
