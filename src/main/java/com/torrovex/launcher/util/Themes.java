package com.torrovex.launcher.util;

import android.content.Context;
import android.content.res.TypedArray;

import com.torrovex.launcher.data.UserFonts;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/** Theme attribute, device and prime-state look-ups. */
public final class Themes {

    private Themes() {
    }

    /** True once the billing code has recorded a purchase or a subscription. */
    public static boolean isPrimeUser(Context context) {
        // Either key is enough; both count as false when unset.
        return UserFonts.getBooleanCustomDefault(context, "is_purchased", false)
                || UserFonts.getBooleanCustomDefault(context, "is_sub_user", false);
    }

    public static int getAttrColor(Context context, int attr) {
        TypedArray ta = context.obtainStyledAttributes(new int[]{attr});
        // An attribute the theme doesn't set gives 0.
        int color = ta.getColor(0, 0);
        ta.recycle();
        return color;
    }

    /** The MIUI version number (ro.miui.ui.version.name "V12" gives 12), or -1 off MIUI. */
    public static int getMiuiVersion() {
        try {
            Process process = Runtime.getRuntime().exec(new String[]{"getprop", "ro.miui.ui.version.name"});
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line = reader.readLine();
                // substring(1) drops the leading "V". A null, empty or non-numeric value throws
                // and ends as -1.
                return Integer.parseInt(line.trim().substring(1));
            }
        } catch (Exception e) {
            return -1;
        }
    }
}
