package com.torrovex.launcher.compat;

import android.os.Process;
import android.os.UserHandle;

/** A user profile, wrapping the platform's UserHandle. */
public class UserHandleCompat {
    private final UserHandle mUser;

    private UserHandleCompat(UserHandle user) {
        mUser = user;
    }

    public static UserHandleCompat myUserHandle() {
        // A new wrapper each call, for the user this process runs as.
        return new UserHandleCompat(Process.myUserHandle());
    }

    public static UserHandleCompat fromUser(UserHandle user) {
        // Null in gives null out, so callers must check.
        return user == null ? null : new UserHandleCompat(user);
    }

    public UserHandle getUser() {
        return mUser;
    }
}
