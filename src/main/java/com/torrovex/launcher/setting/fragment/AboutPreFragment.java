package com.torrovex.launcher.setting.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** The "about" settings screen; rate() sends the user to the app's store page. */
public class AboutPreFragment extends SettingPreFragment {

    /** Opens the app's store page, in the Play Store app when present, else in any handler. */
    public static void rate(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.setPackage("com.android.vending");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            intent.setPackage(null);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
            try {
                context.startActivity(intent);
            } catch (Exception ignored) {
            }
        }
    }
}
