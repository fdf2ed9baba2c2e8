package unnamed;

import android.os.RemoteException;

/** Stand-in for an ads SDK internal: the proxy of a remote logger, started with the wrapped context. */
public interface RemoteLoggerProxy extends RemoteLogger {
    void init(WrappedObject context) throws RemoteException;
}
