package unnamed;

import android.os.Process;
import android.os.UserHandle;

/** Gives the user an app entry belongs to, the current user when the entry records none. */
public final class UserHandleHelper {

    private UserHandleHelper() {
    }

    public static UserHandle from(UserHandle user) {
        // A null user falls back to the user this process runs as.
        return user != null ? user : Process.myUserHandle();
    }
}
