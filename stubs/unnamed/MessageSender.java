package unnamed;

import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/** Stand-in for a Play services internal (not public API): sends commands to a service's messenger. */
public class MessageSender {
    public Messenger target;

    /** The messenger commands go to now (null when not bound). */
    public Messenger currentToken() {
        return target;
    }

    /** Sends the command code with its argument; nothing is sent without a messenger. */
    public void send(Messenger to, int what, CommandData data) {
        if (to == null) {
            return;
        }
        try {
            to.send(Message.obtain(null, what, data.code, 0));
        } catch (RemoteException ignored) {
        }
    }
}
