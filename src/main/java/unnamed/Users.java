package unnamed;

import android.os.Process;
import android.os.UserHandle;

/** A user of the device, whose apps are listed. */
public final class Users {
    public final UserHandle user;

    /**
     * Private: instances come only from current().
     */
    private Users(UserHandle user) {
        this.user = user;
    }

    /** The user this app runs as. */
    public static Users current() {
        // Always a new instance.
        return new Users(Process.myUserHandle());
    }
}
