package com.torrovex.launcher;

import android.content.Context;

/** The device's launcher profile, independent of orientation. */
public class InvariantDeviceProfile {

    public DeviceProfile getDeviceProfile(Context context) {
        return new DeviceProfile(context);
    }
}
