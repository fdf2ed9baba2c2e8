package com.welrovan.theme;

/** Theme store url handling; urls are encoded keeping "-![.:/,%?&=]" as they are. */
public final class ThemeUrlHelper {
    /** Read before encoding a store url (loads this class); it holds no setting. */
    public static final int marker = 0;

    private ThemeUrlHelper() {
    }
}
