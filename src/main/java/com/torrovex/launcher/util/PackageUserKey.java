package com.torrovex.launcher.util;

import android.os.Process;
import android.os.UserHandle;

import java.util.Objects;

/** An app's package and user: the key of its unread badge. A null package keys the missed-call count. */
public class PackageUserKey {
    public final String mPackageName;
    public final UserHandle mUser;

    /**
     * Keys the app for the calling process's own user.
     */
    public PackageUserKey(String packageName) {
        this(packageName, Process.myUserHandle());
    }

    public PackageUserKey(String packageName, UserHandle user) {
        mPackageName = packageName;
        mUser = user;
    }

    @Override
    public boolean equals(Object o) {
        // Objects.equals lets two null-package keys (the missed-call count) of the same user
        // match.
        return o instanceof PackageUserKey && Objects.equals(mPackageName, ((PackageUserKey) o).mPackageName)
                && Objects.equals(mUser, ((PackageUserKey) o).mUser);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares.
        return Objects.hash(mPackageName, mUser);
    }
}
